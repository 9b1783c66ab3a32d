/*
 * Click handler that turns Blenderactivity7's bitmap a quarter turn counter-clockwise and shows
 * it.
 */
package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photoblender;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

class RotateLeftListener implements View.OnClickListener {
    final Blenderactivity7 activity;
    RotateLeftListener(Blenderactivity7 a) {
        activity = a;
    }

    public void onClick(View v) {
        Matrix matrix = new Matrix();
        matrix.postRotate(270.0f);
        // Width and height swap, for example 800 by 600 becomes 600 by 800; each tap rotates the
        // latest bitmap, so turns accumulate.
        activity.bitmap = Bitmap.createBitmap(activity.bitmap, 0, 0, activity.bitmap.getWidth(), activity.bitmap.getHeight(), matrix, true);
        activity.imageView.setImageBitmap(activity.bitmap);
    }
}
