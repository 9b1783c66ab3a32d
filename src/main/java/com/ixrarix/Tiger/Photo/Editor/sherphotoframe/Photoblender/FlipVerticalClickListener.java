/*
 * Mirrors Blenderactivity14's bitmap top to bottom and puts the result back into its crop view.
 */
package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photoblender;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

class FlipVerticalClickListener implements View.OnClickListener {
    final Blenderactivity14 activity;

    FlipVerticalClickListener(Blenderactivity14 blenderactivity14) {
        this.activity = blenderactivity14;
    }

    public void onClick(View v) {
        Matrix flip = new Matrix();
        flip.preScale(1.0f, -1.0f);
        // Replaces the stored bitmap, so a second tap restores the first orientation and later
        // flips build on this one.
        this.activity.bitmap = Bitmap.createBitmap(this.activity.bitmap, 0, 0, this.activity.bitmap.getWidth(), this.activity.bitmap.getHeight(), flip, true);
        this.activity.cropView.setImageBitmap(this.activity.bitmap);
    }
}
