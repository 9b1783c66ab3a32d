/*
 * Turns a two-finger gesture into a TransformInfo on each update: the focus shift since the start
 * as translation, the angle between the starting and current span vectors as rotation, and the
 * detector's scale factor, each left neutral when its flag on the owner is off.
 */
package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photoblender;

import android.view.View;

class TransformGestureListener extends GestureListener {
    private float startX;
    private float startY;
    private Vector2D startRotation = new Vector2D();
    final TransformTouchListener owner;

    TransformGestureListener(TransformTouchListener owner) {
        this.owner = owner;
    }

    @Override
    public boolean onGestureBegin(View view, MultiTouchDetector detector) {
        // The start focus serves as both the translation origin and the pivot for the whole
        // gesture.
        this.startX = detector.getFocusX();
        this.startY = detector.getFocusY();
        this.startRotation.set(detector.getCurrentSpanVector());
        return true;
    }

    @Override
    public boolean onGestureUpdate(View view, MultiTouchDetector detector) {
        float f = 1.0f;
        TransformInfo info = new TransformInfo(this.owner);
        if (this.owner.scaleEnabled) {
            f = detector.getScaleFactor();
        }
        info.scale = f;
        f = this.owner.rotateEnabled ? Vector2D.getAngle(this.startRotation, detector.getCurrentSpanVector()) : 0.0f;
        info.rotation = f;
        f = this.owner.translateEnabled ? detector.getFocusX() - this.startX : 0.0f;
        info.deltaX = f;
        f = this.owner.translateEnabled ? detector.getFocusY() - this.startY : 0.0f;
        info.deltaY = f;
        info.pivotX = this.startX;
        info.pivotY = this.startY;
        // Limits come from the owner so applyTransform can clamp the resulting absolute scale.
        info.minScale = this.owner.minScale;
        info.maxScale = this.owner.maxScale;
        TransformTouchListener.applyTransform(view, info);
        return false;
    }
}
