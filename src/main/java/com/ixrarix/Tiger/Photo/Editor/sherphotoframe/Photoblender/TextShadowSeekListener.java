/*
 * Sets the alpha of the font editor's text shadow from a seek bar.
 */
package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photoblender;

import android.graphics.Color;
import android.widget.SeekBar;

class TextShadowSeekListener implements SeekBar.OnSeekBarChangeListener
{
	final Blenderactivity9 activity;
	TextShadowSeekListener(Blenderactivity9 activity)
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
		// The shadow is offset 3 px left and 3 px down with radius 0.01. progress gives the alpha
		// and shadowColor the RGB, so 0 makes the shadow invisible.
		activity.textStickerView.setShadowLayer(0.01f, -3f, 3f, Color.argb(progress, Color.red(activity.shadowColor), Color.green(activity.shadowColor), Color.blue(activity.shadowColor)));
	}
}
