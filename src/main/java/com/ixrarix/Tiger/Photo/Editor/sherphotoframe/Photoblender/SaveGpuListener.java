/*
 * On click, captures the filtered GPU image into the static Blenderactivity9.sharedBitmap and
 * finishes the activity; an interrupted capture leaves the screen open.
 */
package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photoblender;

import android.view.View;

class SaveGpuListener implements View.OnClickListener
{
final Blenderactivity12 activity;

SaveGpuListener(Blenderactivity12 activity)
{
this.activity = activity;
}

@Override
public void onClick(View v)
{
try
{
Blenderactivity9.sharedBitmap = this.activity.gpuImageView.capture();
activity.finish();
return;
}
catch (InterruptedException e)
{
e.printStackTrace();
}
}
}
