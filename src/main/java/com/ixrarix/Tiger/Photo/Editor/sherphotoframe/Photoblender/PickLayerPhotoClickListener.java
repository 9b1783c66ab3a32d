/*
 * Click handler that opens the FolderPicker activity from Blenderactivity8 for a result. The
 * result comes back to the activity's onActivityResult with the request code used below.
 */
package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photoblender;

import android.content.Intent;
import android.view.View;

import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photocutterlib.FolderPicker;

class PickLayerPhotoClickListener implements View.OnClickListener {
    final Blenderactivity8 activity;
    PickLayerPhotoClickListener(Blenderactivity8 activity) { this.activity = activity; }
    /**
     * Request code 1 tells this result apart from the 300 used by PickBackgroundPhotoClickListener.
     */
    public void onClick(View v) { activity.startActivityForResult(new Intent(activity, FolderPicker.class), 1); }
}
