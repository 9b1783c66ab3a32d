/*
 * Switches the blender screen from the tutorial's border stage into the editing state by touch. It
 * hides rotateLayout, shows cornerLayout and textOneTextView, and gives cornerLayout
 * HideOverlayTouchListener2, so its next touch hides it again.
 */
package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photoblender;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

/**
 * Counterpart of ShowEditorTouchListener for LayerBorderSeekListener. The first touch on
 * rotateLayout restores all buttons and hides every hint text.
 */
@SuppressLint("ClickableViewAccessibility")
class ShowEditorTouchListener2 implements View.OnTouchListener
{
	final LayerBorderSeekListener parent;
	ShowEditorTouchListener2(LayerBorderSeekListener parent)
	{
		this.parent = parent;
	}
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
		
		// The listener stays attached, but a GONE view gets no touches, so this body runs again
		// only after rotateLayout is shown again.
		Blenderactivity8.rotateLayout.setVisibility(View.GONE);
		Blenderactivity8.cornerLayout.setVisibility(View.VISIBLE);
		Blenderactivity8.textOneTextView.setVisibility(View.VISIBLE);
		Blenderactivity8.cornerLayout.setOnTouchListener(new HideOverlayTouchListener2(this));
		// Returning true consumes the event, so no other handler on rotateLayout receives it.
		return true;
	}
}
