/*
 * Makes the compare image view of Blenderactivity12 visible while a finger is held down on the
 * attached view, and hides it again when the finger lifts.
 */
package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photoblender;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

class CompareTouchGpuListener implements View.OnTouchListener
{
final Blenderactivity12 activity;

CompareTouchGpuListener(Blenderactivity12 activity)
{
this.activity = activity;
}

@Override
@SuppressLint({"ClickableViewAccessibility"})
public boolean onTouch(View view, MotionEvent motionEvent)
{
 
switch (motionEvent.getAction())
{
case MotionEvent.ACTION_DOWN:
         activity.compareImageView.setVisibility(View.VISIBLE);
	break;
case MotionEvent.ACTION_UP:
      
         activity.compareImageView.setVisibility(View.INVISIBLE);
	break;
default:
	break;
}      
    // Returning true claims the gesture at ACTION_DOWN, so Android keeps delivering the later
    // ACTION_UP here.
    return true;
}
}
