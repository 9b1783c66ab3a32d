/*
 * Gives centerImageView a hold-to-compare preview: pressing shows the activity's bitmap field, and
 * lifting or cancelling the touch shows Blenderactivity9.sharedBitmap again.
 */
package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photoblender;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

/**
 * Press-and-hold preview to show original image.
 */
class PreviewTouchListener implements View.OnTouchListener {
    final Blenderactivity9 activity;

    PreviewTouchListener(Blenderactivity9 activityRef) {
        this.activity = activityRef;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Holding down shows bitmap; release or cancel restores the static sharedBitmap,
                // which ConfirmAndFinishListener sets.
                activity.centerImageView.setImageBitmap(activity.bitmap);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                activity.centerImageView.setImageBitmap(Blenderactivity9.sharedBitmap);
                break;
            default:
                break;
        }
        // Returning true consumes every event, which keeps the later up and cancel events coming
        // to this listener and keeps the view's own touch handling out of the gesture.
        return true;
    }
}
