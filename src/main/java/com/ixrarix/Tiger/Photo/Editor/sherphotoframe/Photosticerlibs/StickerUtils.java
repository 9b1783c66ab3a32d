package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photosticerlibs;

import android.graphics.RectF;

class StickerUtils {

    /**
     * The smallest axis-aligned box around the x,y pairs of xy.
     */
    static RectF getBoundingRect(float[] xy) {
        RectF rect = new RectF(xy[0], xy[1], xy[0], xy[1]);
        for (int i = 2; i < xy.length; i += 2) {
            rect.union(xy[i], xy[i + 1]);
        }
        return rect;
    }
}
