/*
 * On click, switches the Blenderactivity13 crop view to fixed-ratio cropping and sets its ratio to
 * 4 by 7.
 */
package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photoblender;

import android.view.View;

class RatioFourSevenClickListener implements View.OnClickListener
{
final Blenderactivity13 activity;

RatioFourSevenClickListener(Blenderactivity13 activity)
{
this.activity = activity;
}

@Override
public void onClick(View v)
{
activity.cropView.setFixedAspectRatio(true);
activity.cropView.setAspectRatio(4, 7);
}
}
