/*
 * Decodes the file at AppState.selectedImagePath into the static Eraseracitiy1.sharedBitmap, then
 * starts Eraseracitiy3 and finishes the Saveactivity6 screen.
 */
package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Mywork;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;

import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.AppState;
import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photocutter.Eraseracitiy1;
import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photocutter.Eraseracitiy3;

/**
 * Loads the selected image and opens it in the photo cutter.
 */
class PhotoCutterOptionListener implements DialogInterface.OnClickListener {
    final ImageOptionsListener parent;

    PhotoCutterOptionListener(ImageOptionsListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        // Decoding runs on the UI thread before the start, so the field is already set when the
        // next screen opens; a file that cannot be decoded leaves it null.
        Eraseracitiy1.sharedBitmap = BitmapFactory.decodeFile(AppState.selectedImagePath);
        Intent intent = new Intent(parent.activity, Eraseracitiy3.class);
        parent.activity.startActivity(intent);
        parent.activity.finish();
    }
}
