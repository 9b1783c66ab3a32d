package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photoblender;

import android.graphics.Bitmap;
import android.widget.SeekBar;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

/**
 * Contrast slider handler; captureBeforeContrast is cleared only when this slider is released.
 */
class ContrastSeekListener implements SeekBar.OnSeekBarChangeListener
{
final Blenderactivity12 activity;

ContrastSeekListener(Blenderactivity12 activity)
{
this.activity = activity;
}

@Override
public void onStopTrackingTouch(SeekBar seekBar)
{
// Clearing captureBeforeContrast lets a repeated contrast drag keep adjusting the same filter
// instead of re-capturing.
activity.captureBeforeContrast = false;
activity.captureBeforeBrightness = true;
activity.captureBeforeSaturation = true;
activity.captureBeforeSharpness = true;
}

@Override
public void onStartTrackingTouch(SeekBar seekBar)
{
// Another adjustment was used last: continue from its rendered result in a fresh view
if (activity.captureBeforeContrast)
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
// Keeps the captured image's shape, e.g. a 1080x720 capture gives a ratio of 1.5.
activity.gpuImageView.setRatio((float) bitmap.getWidth() / bitmap.getHeight());
activity.gpuImageView.setImage(bitmap);
activity.gpuImageView.requestRender();
activity.middleLayout.addView(activity.gpuImageView);
}
activity.applyFilter(FilterFactory.createFilter(activity, FilterType.CONTRAST));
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
