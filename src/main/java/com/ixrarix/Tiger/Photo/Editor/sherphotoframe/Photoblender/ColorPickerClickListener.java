/*
 * Opens an AmbilWarnaDialog colour picker when the attached view is clicked, starting from the
 * activity's last picked background colour; ColorPickerListener applies the chosen colour.
 */
package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photoblender;

import android.view.View;

import yuku.ambilwarna.AmbilWarnaDialog;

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
		// Passes pickedBackgroundColor, which ColorPickerListener sets to each colour chosen.
		AmbilWarnaDialog c = new AmbilWarnaDialog(activity, activity.pickedBackgroundColor, new ColorPickerListener(this));
        c.show();
	}
}
