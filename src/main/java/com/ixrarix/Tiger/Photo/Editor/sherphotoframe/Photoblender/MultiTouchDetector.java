/*
 * Turns raw MotionEvents into two-finger gesture callbacks on a GestureListener. A second pointer
 * going down starts a gesture, and moves with two or more pointers update it. Any pointer lifting,
 * or a cancel, ends it. Focus, span vector and spans are mutable state that the listener reads
 * through the getters during each callback.
 */
package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photoblender;

import android.view.MotionEvent;
import android.view.View;

/**
 * Follows the first two pointers. Focus is their midpoint and the span vector runs from pointer 0
 * to pointer 1. The scale factor compares the current span with the one kept as the reference,
 * which is replaced only when the listener's update returns true.
 */
class MultiTouchDetector {
    private final GestureListener listener;
    private boolean inProgress;
    private float focusX, focusY, currentSpan, previousSpan;
    private final Vector2D currentSpanVector = new Vector2D();

    MultiTouchDetector(GestureListener listener) {
        this.listener = listener;
    }

    boolean onTouchEvent(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_POINTER_DOWN:
                // Only the change from one to two pointers begins a gesture; a third finger going
                // down is ignored.
                if (event.getPointerCount() == 2) {
                    read(event);
                    previousSpan = currentSpan;
                    inProgress = listener.onGestureBegin(view, this);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (inProgress && event.getPointerCount() >= 2) {
                    read(event);
                    if (listener.onGestureUpdate(view, this)) {
                        // Example: spans of 100 then 150 give a factor of 1.5. If the update
                        // returns true, the next move compares against 150; otherwise it still
                        // compares against 100.
                        previousSpan = currentSpan;
                    }
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (inProgress) {
                    listener.onGestureEnd(view, this);
                    inProgress = false;
                }
                break;
        }
        // Every event is reported as consumed, whether or not a gesture is running.
        return true;
    }

    private void read(MotionEvent event) {
        focusX = (event.getX(0) + event.getX(1)) / 2;
        focusY = (event.getY(0) + event.getY(1)) / 2;
        currentSpanVector.set(event.getX(1) - event.getX(0), event.getY(1) - event.getY(0));
        currentSpan = currentSpanVector.length();
    }

    boolean isInProgress() { return inProgress; }
    float getFocusX() { return focusX; }
    float getFocusY() { return focusY; }
    float getScaleFactor() { return currentSpan / previousSpan; }
    Vector2D getCurrentSpanVector() { return currentSpanVector; }
}
