/*
 * Click handler that turns Blenderactivity7's bitmap a quarter turn clockwise and shows it.
 */
package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photoblender;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

class RotateRightListener implements View.OnClickListener {
    final Blenderactivity7 activity;
    RotateRightListener(Blenderactivity7 a) {
        activity = a;
    }

    public void onClick(View v) {
        Matrix matrix = new Matrix();
        matrix.postRotate(90.0f);
        // Width and height swap, for example 800 by 600 becomes 600 by 800; each tap rotates the
        // latest bitmap, so turns accumulate.
        activity.bitmap = Bitmap.createBitmap(activity.bitmap, 0, 0, activity.bitmap.getWidth(), activity.bitmap.getHeight(), matrix, true);
        activity.imageView.setImageBitmap(activity.bitmap);
    }
}
