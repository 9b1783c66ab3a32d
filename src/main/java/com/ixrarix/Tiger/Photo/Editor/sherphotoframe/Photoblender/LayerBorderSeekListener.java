/*
 * Drives the border seek bar of Blenderactivity8. Each move redraws the working layer with
 * applyInsetMask and stores the width in borderWidth. Releasing the thumb in tutorial step 3 moves
 * the hints on and arms rotateLayout with ShowEditorTouchListener2.
 */
package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photoblender;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.SeekBar;

/**
 * Same step 3 to 4 handling as LayerOpacitySeekListener. In addition, every progress change
 * re-renders tempImageView.
 */
class LayerBorderSeekListener implements SeekBar.OnSeekBarChangeListener 
{
	final Blenderactivity8 activity;
	LayerBorderSeekListener(Blenderactivity8 activity)
	{
		this.activity = activity;
	}
	@Override
	public void onStopTrackingTouch(SeekBar seekBar) 
	{
		// Advance the tutorial from step 3 to step 4
		if(Blenderactivity8.preferences.getInt("tut", 9)==3)
		{
    		Blenderactivity8.clickBackTextView.setVisibility(View.GONE);
    		Blenderactivity8.photoClickTextView.setVisibility(View.GONE);
    		Blenderactivity8.adjustTextView.setVisibility(View.GONE);
    		Blenderactivity8.fontClickTextView.setVisibility(View.GONE);
    		Blenderactivity8.seekBarTextView.setVisibility(View.GONE);
    		Blenderactivity8.overlayTextView.setVisibility(View.VISIBLE);
    		Blenderactivity8.okClickTextView.setVisibility(View.VISIBLE);
    		Blenderactivity8.removeClickTextView.setVisibility(View.VISIBLE);
    		
    		Blenderactivity8.backgroundButton.setEnabled(false);
    		Blenderactivity8.galleryCameraButton.setEnabled(false);
    		Blenderactivity8.overlayButton.setEnabled(false);
    		Blenderactivity8.deleteButton.setEnabled(false);
    		Blenderactivity8.saveButton.setEnabled(false);
    		
   			Blenderactivity8.rotateLayout.setOnTouchListener(new ShowEditorTouchListener2(this));
    		// Step 4 is stored with a synchronous commit, so a second release of the thumb finds
    		// tut at 4 and changes nothing.
    		SharedPreferences.Editor editor = Blenderactivity8.preferences.edit();
    		editor.putInt("tut", 4);
    		editor.commit();
		}
	}
	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {}
	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,boolean fromUser) 
	{
		// Each change passes cachedBitmap, not the image currently shown, as the source for the
		// mask.
		Blenderactivity8.tempImageView.setImageBitmap(activity.applyInsetMask(Blenderactivity8.cachedBitmap, progress));
		// The width is also kept as the view's content description in string form, for example
		// "12" for a progress of 12.
		Blenderactivity8.tempImageView.setContentDescription("" + progress);
		activity.borderWidth = progress;
	}
}
