/*
 * Click handler for Blenderactivity9 whose onClick does nothing when the view is clicked.
 */
package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photoblender;

import android.view.View;

class EmptyClickListener2 implements View.OnClickListener
{
	final Blenderactivity9 activity;
	EmptyClickListener2(Blenderactivity9 activity)
	{
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {}
}
