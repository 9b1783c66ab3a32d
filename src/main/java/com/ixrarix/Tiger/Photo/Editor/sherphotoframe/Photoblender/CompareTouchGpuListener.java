package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photoblender;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

class CompareTouchGpuListener implements View.OnTouchListener
{
final Blenderactivity12 activity;

CompareTouchGpuListener(Blenderactivity12 Blenderactivity12)
{
activity = Blenderactivity12;
}

@Override
@SuppressLint({"ClickableViewAccessibility"})
public boolean onTouch(View view, MotionEvent motionEvent)
{
 
switch (motionEvent.getAction())
{
case MotionEvent.ACTION_DOWN:
         // 0 is View.VISIBLE and 4 below is View.INVISIBLE.
         activity.compareImageView.setVisibility(0);
	break;
case MotionEvent.ACTION_UP:
      
         activity.compareImageView.setVisibility(4);
	break;
default:
	break;
}      
    // Returning true consumes ACTION_DOWN, which is needed for ACTION_UP to reach this listener.
    return true;
}
}
