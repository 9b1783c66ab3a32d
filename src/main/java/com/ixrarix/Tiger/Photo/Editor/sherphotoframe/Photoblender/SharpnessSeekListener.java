/*
 * Drives the sharpness slider of Blenderactivity12: a press applies a sharpen filter, dragging
 * passes progress to the activity's filter holder, and release marks sharpness as last used. Four
 * captureBefore flags, shared with the other slider listeners, decide whether a press first bakes
 * the current render into a fresh GPUImageView, so effects stack.
 */
package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photoblender;

import android.graphics.Bitmap;
import android.widget.SeekBar;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

/**
 * Sharpness slider handler; captureBeforeSharpness is cleared only when this slider is released.
 */
class SharpnessSeekListener implements SeekBar.OnSeekBarChangeListener
{
final Blenderactivity12 activity;

SharpnessSeekListener(Blenderactivity12 activity)
{
this.activity = activity;
}

@Override
public void onStopTrackingTouch(SeekBar seekBar)
{
// Raising the other three flags makes the next press on a different slider capture this sharpened
// result first.
activity.captureBeforeContrast = true;
activity.captureBeforeBrightness = true;
activity.captureBeforeSaturation = true;
activity.captureBeforeSharpness = false;
}

@Override
public void onStartTrackingTouch(SeekBar seekBar)
{
// Another adjustment was used last: continue from its rendered result in a fresh view
if (activity.captureBeforeSharpness)
{
Bitmap bitmap = null;
try
{
bitmap = this.activity.gpuImageView.capture();
}
catch (InterruptedException e)
{
e.printStackTrace();
}
activity.middleLayout.removeAllViews();
activity.gpuImageView = new GPUImageView(activity.getApplicationContext());
activity.gpuImageView.setRatio((float) bitmap.getWidth() / bitmap.getHeight());
activity.gpuImageView.setImage(bitmap);
activity.gpuImageView.requestRender();
activity.middleLayout.addView(activity.gpuImageView);
}
activity.applyFilter(FilterFactory.createFilter(activity, FilterType.SHARPEN));
activity.gpuImageView.requestRender();
}

@Override
public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
{
if (activity.filterHolder != null) {
activity.filterHolder.adjust(progress);
}
activity.gpuImageView.requestRender();
}
}
