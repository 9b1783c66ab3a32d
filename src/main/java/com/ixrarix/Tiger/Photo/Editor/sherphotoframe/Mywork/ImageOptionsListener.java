/*
 * Stores the tapped path in the shared AppState.selectedImagePath, then shows a dialog with
 * cut-out and delete buttons. Both buttons read that field and reach the activity through this
 * listener's activity field.
 */
package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Mywork;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.AppState;

/**
 * Remembers the tapped image and offers to cut it out or delete it.
 */
class ImageOptionsListener implements AdapterView.OnItemClickListener {
    final Saveactivity6 activity;

    ImageOptionsListener(Saveactivity6 activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Set before the dialog opens, because neither button handler receives the path directly.
        AppState.selectedImagePath = ((ImageItem) activity.files.get(position)).getPath();
        AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
        dialog.setMessage("Choose any One..!");
        dialog.setPositiveButton("Photo Cutter", new PhotoCutterOptionListener(this));
        dialog.setNegativeButton("Delete", new DeleteCreationOptionListener(this));
        dialog.create().show();
    }
}
