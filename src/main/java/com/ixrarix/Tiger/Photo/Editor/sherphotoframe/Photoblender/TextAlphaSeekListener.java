package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photoblender;

import android.graphics.Color;
import android.widget.SeekBar;

class TextAlphaSeekListener implements SeekBar.OnSeekBarChangeListener
{
	final Blenderactivity9 activity;
	TextAlphaSeekListener(Blenderactivity9 activity)
	{
		this.activity = activity;
	}
	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {}
	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {}
	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) 
	{
		// progress becomes the alpha and the RGB of backgroundColor is kept. Keep progress
		// within 0 to 255; 128 gives a half-transparent background.
		activity.textStickerView.setBackgroundColor(Color.argb(progress, Color.red(activity.backgroundColor), Color.green(activity.backgroundColor), Color.blue(activity.backgroundColor)));
	}
}
