package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photoblender;

import android.content.Intent;
import android.view.View;

import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photocutterlib.FolderPicker;

class OpenGalleryClickListener implements View.OnClickListener {
    final Blenderactivity8 activity;
    OpenGalleryClickListener(Blenderactivity8 activity) { this.activity = activity; }
    /**
     * Request code 1 tells this result apart from the 300 used by OpenGalleryRequestClickListener.
     */
    public void onClick(View v) { activity.startActivityForResult(new Intent(activity, FolderPicker.class), 1); }
}
