/*
 * Ends the Blenderactivity14 crop screen by putting the cropped image into the static
 * Blenderactivity14.cachedBitmap, setting RESULT_OK on the parent activity when embedded or else
 * on itself, recording lastImageSource 2 and finishing.
 */
package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photoblender;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.PhotoEditorApplication;

class CropResultClickListener implements View.OnClickListener {
    final Blenderactivity14 activity;

    CropResultClickListener(Blenderactivity14 blenderactivity14) {
        this.activity = blenderactivity14;
    }

    public void onClick(View v) {
        Blenderactivity14.cachedBitmap = this.activity.cropView.getCroppedImage();
        Intent intent = new Intent();
        if (this.activity.getParent() == null) {
            this.activity.setResult(Activity.RESULT_OK, intent);
            PhotoEditorApplication.lastImageSource = 2;
            this.activity.finish();
            // The early return keeps the parent branch from also running.
            return;
        }
        this.activity.getParent().setResult(Activity.RESULT_OK, intent);
        PhotoEditorApplication.lastImageSource = 2;
        this.activity.finish();
    }
}
