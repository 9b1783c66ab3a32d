package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photoblender;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

/**
 * While pressed show source image, on release show filtered image.
 */
class ImageHoldTouchListener implements View.OnTouchListener {
    final Blenderactivity11 activity;

    ImageHoldTouchListener(Blenderactivity11 activityRef) {
        this.activity = activityRef;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Down shows sourceBitmap, and up or a cancelled gesture restores filteredBitmap.
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                activity.imageView.setImageBitmap(activity.sourceBitmap);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                activity.imageView.setImageBitmap(activity.filteredBitmap);
                break;
            default:
                break;
        }
        // Consumes every event so the view keeps receiving the gesture through ACTION_UP.
        return true;
    }
}
