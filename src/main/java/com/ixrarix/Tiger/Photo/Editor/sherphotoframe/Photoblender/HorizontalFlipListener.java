/*
 * On click, mirrors Blenderactivity1's bitmap left to right. A matrix with -1 x-scale passed to
 * createBitmap builds a filtered copy, which replaces activity.bitmap and is shown in its
 * cropView.
 */
package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photoblender;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

class HorizontalFlipListener implements View.OnClickListener {

    final Blenderactivity1 activity;

    HorizontalFlipListener(Blenderactivity1 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        Matrix matrix = new Matrix();
        matrix.preScale(-1.0f, 1.0f);

        // The result is a new bitmap of the same size, and a second click mirrors it back.
        activity.bitmap = Bitmap.createBitmap(activity.bitmap, 0, 0, activity.bitmap.getWidth(),
                activity.bitmap.getHeight(), matrix, true);
        activity.cropView.setImageBitmap(activity.bitmap);

    }

}
