/*
 * Hides cornerLayout on any touch of the view it is attached to. ShowEditorTouchListener attaches
 * it to cornerLayout itself, and returning true consumes the event.
 */
package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photoblender;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

class HideOverlayTouchListener implements View.OnTouchListener
{
	final ShowEditorTouchListener parent;
	HideOverlayTouchListener(ShowEditorTouchListener parent)
	{
		this.parent = parent;
	}
	@SuppressLint("ClickableViewAccessibility")
	@Override
	public boolean onTouch(View view, MotionEvent event) 
	{
		Blenderactivity8.cornerLayout.setVisibility(View.GONE);
		return true;
	}
}
