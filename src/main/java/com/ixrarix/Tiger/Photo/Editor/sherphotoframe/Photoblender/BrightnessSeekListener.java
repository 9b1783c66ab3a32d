package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photoblender;

import android.graphics.Bitmap;
import android.widget.SeekBar;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

/**
 * Brightness slider handler; captureBeforeBrightness is cleared only when this slider is released
 * and set by the other sliders.
 */
class BrightnessSeekListener implements SeekBar.OnSeekBarChangeListener
{
final Blenderactivity12 activity;

BrightnessSeekListener(Blenderactivity12 activity)
{
this.activity = activity;
}

@Override
public void onStopTrackingTouch(SeekBar seekBar)
{
// Clearing captureBeforeBrightness means the next brightness drag keeps tuning the live filter
// without capturing first.
activity.captureBeforeContrast = true;
activity.captureBeforeBrightness = false;
activity.captureBeforeSaturation = true;
activity.captureBeforeSharpness = true;
}

@Override
public void onStartTrackingTouch(SeekBar seekBar)
{
// Another adjustment was used last: continue from its rendered result in a fresh view
if (activity.captureBeforeBrightness)
{
Bitmap bitmap = null;
try
{
// Captures the rendered image so the earlier adjustment stays as pixels under the new filter.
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
activity.applyFilter(FilterFactory.createFilter(activity, FilterType.BRIGHTNESS));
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
