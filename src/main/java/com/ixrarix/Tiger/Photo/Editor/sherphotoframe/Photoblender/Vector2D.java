package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photoblender;

import android.graphics.PointF;

/**
 * A 2-D vector, e.g. from the first to the second finger of a gesture.
 */
class Vector2D extends PointF {

    /** Degrees turned from the direction of from to the direction of to. */
    static float getAngle(Vector2D from, Vector2D to) {
        return (float) Math.toDegrees(Math.atan2(to.y, to.x) - Math.atan2(from.y, from.x));
    }
}
