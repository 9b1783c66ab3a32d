/*
 * Click handler that mirrors Blenderactivity7's bitmap top to bottom and shows the new copy.
 */
package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photoblender;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

class FlipVerticalListener implements View.OnClickListener {
    final Blenderactivity7 activity;
    FlipVerticalListener(Blenderactivity7 a) {
        activity = a;
    }

    public void onClick(View v) {
        Matrix matrix = new Matrix();
        matrix.preScale(1.0f, -1.0f);
        // activity.bitmap is replaced by the flipped copy, so later edits build on it and a second
        // tap restores the original orientation.
        activity.bitmap = Bitmap.createBitmap(activity.bitmap, 0, 0, activity.bitmap.getWidth(), activity.bitmap.getHeight(), matrix, true);
        activity.imageView.setImageBitmap(activity.bitmap);
    }
}
