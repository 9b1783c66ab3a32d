package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photoblender;

/**
 * One step of a two-finger gesture, as applied by TransformTouchListener.applyTransform.
 */
class TransformInfo {
    float deltaX, deltaY, scale, rotation, pivotX, pivotY, minScale, maxScale;

    TransformInfo(TransformTouchListener owner) {
    }
}
