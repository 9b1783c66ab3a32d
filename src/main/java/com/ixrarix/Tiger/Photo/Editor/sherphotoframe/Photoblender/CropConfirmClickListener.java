/*
 * Finishes the Blenderactivity1 crop screen: stores the cropped image in
 * PhotoEditorApplication.finalBitmap, sets RESULT_OK on the parent activity if there is one or
 * else on itself, records lastImageSource as 2, and shows the crop in Blenderactivity8's
 * centerImageView.
 */
package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photoblender;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.PhotoEditorApplication;

class CropConfirmClickListener implements View.OnClickListener {
    final Blenderactivity1 activity;

    CropConfirmClickListener(Blenderactivity1 blenderactivity1) {
        this.activity = blenderactivity1;
    }

    public void onClick(View v) {
        PhotoEditorApplication.finalBitmap = this.activity.cropView.getCroppedImage();
        Intent resultData = new Intent();
        if (this.activity.getParent() == null) {
            this.activity.setResult(Activity.RESULT_OK, resultData);
            PhotoEditorApplication.lastImageSource = 2;
            this.activity.finish();
        } else {
            this.activity.getParent().setResult(Activity.RESULT_OK, resultData);
            PhotoEditorApplication.lastImageSource = 2;
            this.activity.finish();
        }
        // Runs after finish(), which does not stop this method, so the static view still receives
        // the new bitmap.
        Blenderactivity8.centerImageView.setImageBitmap(PhotoEditorApplication.finalBitmap);
    }
}
