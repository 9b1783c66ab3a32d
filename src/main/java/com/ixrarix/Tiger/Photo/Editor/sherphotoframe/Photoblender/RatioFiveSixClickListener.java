/*
 * On click, switches the Blenderactivity13 crop view to fixed-ratio cropping and sets its ratio to
 * 5 by 6.
 */
package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photoblender;

import android.view.View;

class RatioFiveSixClickListener implements View.OnClickListener
{
final Blenderactivity13 activity;

RatioFiveSixClickListener(Blenderactivity13 activity)
{
this.activity = activity;
}

@Override
public void onClick(View v)
{
activity.cropView.setFixedAspectRatio(true);
activity.cropView.setAspectRatio(5, 6);
}
}
