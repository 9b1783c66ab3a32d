package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photoblender;

import android.content.Intent;
import android.view.View;

import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photocutterlib.FolderPicker;

class PickBackgroundPhotoClickListener implements View.OnClickListener {
    final Blenderactivity8 activity;
    PickBackgroundPhotoClickListener(Blenderactivity8 activity) { this.activity = activity; }
    /**
     * Opens the same FolderPicker screen as PickLayerPhotoClickListener, but request code 300 lets its
     * result be handled separately.
     */
    public void onClick(View v) { activity.startActivityForResult(new Intent(activity, FolderPicker.class), 300); }
}
