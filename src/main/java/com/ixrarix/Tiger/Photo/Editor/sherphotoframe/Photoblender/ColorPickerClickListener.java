package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photoblender;

import android.view.View;

import yuku.ambilwarna.a;

class ColorPickerClickListener implements View.OnClickListener
{
	final Blenderactivity8 activity;
	ColorPickerClickListener(Blenderactivity8 activity)
	{
		this.activity = activity;
	}
	@Override
	public void onClick(View v) 
	{
		// Passes lastSelectedIndex, which ColorPickerListener sets to each colour chosen.
		a c = new a(activity, activity.lastSelectedIndex, new ColorPickerListener(this));
        c.d();
	}
}
