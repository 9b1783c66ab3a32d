/*
 * Before-and-after preview: holding a finger on the view shows Blenderactivity15's original
 * bitmap, and lifting it shows the blended one again.
 */
package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photoblender;

import android.view.MotionEvent;
import android.view.View;

class PressCompareTouchListener implements View.OnTouchListener {
    final Blenderactivity15 activity;

    PressCompareTouchListener(Blenderactivity15 blenderactivity15) {
        this.activity = blenderactivity15;
    }

    public boolean onTouch(View v, MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                this.activity.imageView.setImageBitmap(this.activity.originalBitmap);
                break;
            case MotionEvent.ACTION_UP:
                this.activity.imageView.setImageBitmap(this.activity.blendedBitmap);
                break;
        }
        // Returning true consumes the down event, which is what lets the matching up event arrive;
        // other actions change nothing.
        return true;
    }
}
