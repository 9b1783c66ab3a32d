/*
 * Builds one synthetic MotionEvent and dispatches it straight to a view, so tests can simulate
 * single- and multi-touch gestures.
 */
package com.ixrarix.Tiger.Photo.Editor.sherphotoframe;

import android.view.MotionEvent;
import android.view.View;

/** Touches for the tests. */
public class Touch {
    /** Sends a touch with one pointer per x,y pair. */
    public static void touch(View view, int action, float... xy) {
        // An odd trailing value is dropped; touch(v, action, 10, 20, 30, 40) makes pointer 0 at
        // (10,20) and pointer 1 at (30,40).
        int n = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[n];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[n];
        for (int i = 0; i < n; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, n, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0));
    }
}
