/*
 * Runs when a dialog is dismissed and branches on the activity's loadFailed flag. On failure it
 * shows a short error toast and finishes the activity; otherwise it calls setupEditor.
 */
package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photocutter;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.widget.Toast;

class SetupEditorDismissListener implements DialogInterface.OnDismissListener {
    final Eraseracitiy3 activity;

    SetupEditorDismissListener(Eraseracitiy3 activity) {
        this.activity = activity;
    }

    @Override
    @SuppressLint("ShowToast")
    public void onDismiss(DialogInterface dialog) {
        if (activity.loadFailed) {
            Toast.makeText(this.activity, "Error while getting image.", Toast.LENGTH_SHORT).show();
            activity.finish();
            // Returning here keeps setupEditor from running on an activity that is already
            // finishing.
            return;
        }
        activity.setupEditor();
    }
}
