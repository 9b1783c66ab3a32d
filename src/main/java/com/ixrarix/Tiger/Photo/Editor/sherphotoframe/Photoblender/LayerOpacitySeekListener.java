/*
 * Sets the opacity of the working layer tempImageView from the seek bar. When the thumb is
 * released during tutorial step 3, it makes the same hint and button switch as the border bar and
 * arms rotateLayout with ShowEditorTouchListener.
 */
package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photoblender;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.os.Build;
import android.view.View;
import android.widget.SeekBar;

class LayerOpacitySeekListener implements SeekBar.OnSeekBarChangeListener
{
	final Blenderactivity8 activity;
	LayerOpacitySeekListener(Blenderactivity8 activity)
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
    		
   			// This touch listener replaces any earlier one on rotateLayout, and the five buttons
   			// stay disabled until that first touch.
   			Blenderactivity8.rotateLayout.setOnTouchListener(new ShowEditorTouchListener(this));
    		SharedPreferences.Editor editor = Blenderactivity8.preferences.edit();
    		editor.putInt("tut", 4);
    		editor.commit();
		}
	}
	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {}
	@SuppressLint({ "NewApi", "NewApi" })
	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,boolean fromUser) 
	{
		// Before the working layer exists, moving the bar has no effect.
		if(Blenderactivity8.tempImageView != null)
		{
			// Below Honeycomb only ImageView's int setAlpha is available, which takes 0 to 255, so
			// progress is passed as it is.
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) 
			{
				Blenderactivity8.tempImageView.setAlpha(progress);
            } 
			else 
            {
				// The float form takes 0 to 1, so progress is scaled: 255 gives 1.0 and 128 gives
				// about 0.50.
				Blenderactivity8.tempImageView.setAlpha(progress / 255f);
            }
		}
	}
}
