/*
 * Ends the tutorial's opacity stage on the first touch of rotateLayout. All five main buttons are
 * enabled again, all eight hint texts are hidden, rotateLayout itself is hidden, and cornerLayout
 * and textOneTextView are shown. cornerLayout then gets HideOverlayTouchListener, so the next
 * touch there hides it.
 */
package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photoblender;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

class ShowEditorTouchListener implements View.OnTouchListener
{
	final LayerOpacitySeekListener parent;
	ShowEditorTouchListener(LayerOpacitySeekListener parent)
	{
		this.parent = parent;
	}
	@SuppressLint("ClickableViewAccessibility")
	@Override
	public boolean onTouch(View view, MotionEvent event) 
	{
		Blenderactivity8.backgroundButton.setEnabled(true);
		Blenderactivity8.galleryCameraButton.setEnabled(true);
		Blenderactivity8.overlayButton.setEnabled(true);
		Blenderactivity8.deleteButton.setEnabled(true);
		Blenderactivity8.saveButton.setEnabled(true);

		Blenderactivity8.clickBackTextView.setVisibility(View.GONE);
		Blenderactivity8.photoClickTextView.setVisibility(View.GONE);
		Blenderactivity8.adjustTextView.setVisibility(View.GONE);
		Blenderactivity8.fontClickTextView.setVisibility(View.GONE);
		Blenderactivity8.overlayTextView.setVisibility(View.GONE);
		Blenderactivity8.okClickTextView.setVisibility(View.GONE);
		Blenderactivity8.removeClickTextView.setVisibility(View.GONE);
		Blenderactivity8.seekBarTextView.setVisibility(View.GONE);
		
		Blenderactivity8.rotateLayout.setVisibility(View.GONE);
		Blenderactivity8.cornerLayout.setVisibility(View.VISIBLE);
		Blenderactivity8.textOneTextView.setVisibility(View.VISIBLE);
		Blenderactivity8.cornerLayout.setOnTouchListener(new HideOverlayTouchListener(this));
		// The work runs on the first event of the gesture; returning true keeps the rest of that
		// gesture's events here.
		return true;
	}
}
