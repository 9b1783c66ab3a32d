/*
 * On click, switches the Blenderactivity13 crop view to fixed-ratio cropping and sets its ratio to
 * 5 by 3.
 */
package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photoblender;

import android.view.View;

class RatioFiveThreeClickListener implements View.OnClickListener
{
final Blenderactivity13 activity;

RatioFiveThreeClickListener(Blenderactivity13 activity)
{
this.activity = activity;
}

@Override
public void onClick(View v)
{
activity.cropView.setFixedAspectRatio(true);
activity.cropView.setAspectRatio(5, 3);
}
}
