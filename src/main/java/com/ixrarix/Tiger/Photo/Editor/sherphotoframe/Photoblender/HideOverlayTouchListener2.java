/*
 * Works like HideOverlayTouchListener for the border-stage path: any touch on cornerLayout hides
 * it, and the event is consumed.
 */
package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photoblender;

import android.view.MotionEvent;
import android.view.View;

class HideOverlayTouchListener2 implements View.OnTouchListener
{
	final ShowEditorTouchListener2 parent;
	HideOverlayTouchListener2(ShowEditorTouchListener2 parent)
	{
		this.parent = parent;
	}
	@Override
	public boolean onTouch(View view, MotionEvent event) 
	{
		Blenderactivity8.cornerLayout.setVisibility(View.GONE);
		return true;
	}
}
