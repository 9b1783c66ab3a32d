/*
 * Drags a view by changing its translation. The offset is measured from the finger's screen
 * position at the down event. The drag does nothing until setEnabled(true) is called.
 */
package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photocutterlib;

import android.view.MotionEvent;
import android.view.View;

/**
 * Moves the touched view with the finger, by its translation.
 */
public class TouchDragListener implements View.OnTouchListener {
    private boolean enabled;
    private float downX, downY, startX, startY;

    /**
     * Returns the listener itself, so enabling can be chained at the point where the listener is
     * set.
     */
    public TouchDragListener setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Returning false lets the view handle the touch in its usual way.
        if (!enabled) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // Raw screen coordinates are used because view-relative coordinates would shift as the
            // view moves under the finger.
            downX = event.getRawX();
            downY = event.getRawY();
            startX = view.getTranslationX();
            startY = view.getTranslationY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            // For example, a down at raw x 100 with a starting translation of 20, followed by a
            // move to raw x 130, sets the translation to 50.
            view.setTranslationX(startX + event.getRawX() - downX);
            view.setTranslationY(startY + event.getRawY() - downY);
        }
        // Consuming the down event is what makes the following MOVE events arrive.
        return true;
    }
}
