/*
 * Flips Blenderactivity1's bitmap top to bottom on each tap and shows the result in its cropView.
 */
package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photoblender;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

class VerticalFlipListener implements View.OnClickListener {

    final Blenderactivity1 activity;

    VerticalFlipListener(Blenderactivity1 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Matrix matrix = new Matrix();
        // A y scale of -1 mirrors the rows, and createBitmap shifts the result back into place.
        matrix.preScale(1.0f, -1.0f);
        // The flipped copy replaces the bitmap, so taps alternate between flipped and upright.
        activity.bitmap = Bitmap.createBitmap(activity.bitmap, 0, 0, activity.bitmap.getWidth(),
                activity.bitmap.getHeight(), matrix, true);
        activity.cropView.setImageBitmap(activity.bitmap);
    }

}
