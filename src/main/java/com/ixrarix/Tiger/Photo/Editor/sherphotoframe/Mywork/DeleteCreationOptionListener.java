package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Mywork;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.AppState;
import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Myslash;

import java.io.File;

/**
 * Deletes the selected image, refreshes the media store and returns to the start screen.
 */
class DeleteCreationOptionListener implements DialogInterface.OnClickListener {
    final ImageOptionsListener parent;

    DeleteCreationOptionListener(ImageOptionsListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        try {
            // The delete only happens for a regular file; a missing path or a directory skips
            // straight to the start screen.
            if (new File(AppState.selectedImagePath).isFile()) {
                // A failed delete is told and leaves the screen open.
                if (!new File(AppState.selectedImagePath).delete()) {
                    Toast.makeText(parent.activity, "Delete Failed", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Exactly one of the two branches runs: 19 and up rescans the single file, older
                // versions rescan the whole external storage.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR2) {
                    parent.activity.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(new File(AppState.selectedImagePath))));
                }
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                    parent.activity.sendBroadcast(new Intent("android.intent.action.MEDIA_MOUNTED", Uri.parse("file://" + Environment.getExternalStorageDirectory())));
                }
                Toast.makeText(parent.activity, "Creation deleted.", Toast.LENGTH_SHORT).show();
            }
            // This navigation runs once the file is deleted, or when there was no file to delete.
            Intent intent = new Intent(parent.activity, Myslash.class);
            parent.activity.startActivity(intent);
            // If anything above throws, the empty catch skips this navigation and the screen stays
            // open.
            parent.activity.finish();
        } catch (Exception e) {
        }
    }
}
