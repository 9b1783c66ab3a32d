/*
 * Dialog click handler that deletes the file at the static Saveactivity5.imagePath and closes the
 * screen. A failed delete shows a toast and returns before any finish call. A successful one
 * refreshes the media store and shows a toast. A path that is not a regular file just closes the
 * screen.
 */
package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Mywork;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;

/**
 * Deletes the shown image, refreshes the media store and closes the screen.
 */
class DeleteImageDialogListener implements DialogInterface.OnClickListener {
    final Saveactivity5 activity;

    DeleteImageDialogListener(Saveactivity5 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        try {
            if (new File(Saveactivity5.imagePath).isFile()) {
                // A failed delete is told and leaves the screen open.
                if (!new File(Saveactivity5.imagePath).delete()) {
                    Toast.makeText(activity, "Delete Failed", Toast.LENGTH_SHORT).show();
                    return;
                }
                // JELLY_BEAN_MR2 is API 18 and KITKAT is 19, so exactly one broadcast fires: API
                // 19 and up rescan the one file, and older devices rescan external storage.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR2) {
                    activity.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(new File(Saveactivity5.imagePath))));
                }
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                    activity.sendBroadcast(new Intent("android.intent.action.MEDIA_MOUNTED", Uri.parse("file://" + Environment.getExternalStorageDirectory())));
                }
                Toast.makeText(activity, "my work deleted.", Toast.LENGTH_SHORT).show();
            }
            activity.finish();
        } catch (Exception e) {
        }
        // Also reached when a step throws, so the screen closes after any exception.
        activity.finish();
    }
}
