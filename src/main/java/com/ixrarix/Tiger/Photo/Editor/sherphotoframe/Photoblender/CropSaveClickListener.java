/*
 * Copies the cropped image into Blenderactivity13's bitmap field and the static
 * Blenderactivity9.sharedBitmap, then closes the crop screen.
 */
package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photoblender;

import android.view.View;

class CropSaveClickListener implements View.OnClickListener {
    final Blenderactivity13 activity;

    CropSaveClickListener(Blenderactivity13 blenderactivity13) {
        this.activity = blenderactivity13;
    }

    public void onClick(View v) {
        this.activity.bitmap = this.activity.cropView.getCroppedImage();
        Blenderactivity9.sharedBitmap = this.activity.bitmap;
        this.activity.finish();
    }
}
