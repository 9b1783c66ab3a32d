package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photoblender;

import android.view.View;

/**
 * Callbacks of MultiTouchDetector. By default a gesture starts, and an update does not replace
 * the values the next update is measured against.
 */
class GestureListener {
    public boolean onGestureBegin(View view, MultiTouchDetector detector) { return true; }
    public boolean onGestureUpdate(View view, MultiTouchDetector detector) { return false; }
    public void onGestureEnd(View view, MultiTouchDetector detector) { }
}
