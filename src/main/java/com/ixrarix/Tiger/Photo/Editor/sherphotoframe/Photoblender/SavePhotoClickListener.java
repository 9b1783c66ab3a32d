/*
 * Locks the sticker view, then captures it and passes the result to Blenderactivity9.savePhoto; a
 * FileNotFoundException from that call is only printed, so the user sees no error from this
 * listener.
 */
package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photoblender;

import android.view.View;

import java.io.FileNotFoundException;

/**
 * Locks sticker handles and saves the edited bitmap.
 */
class SavePhotoClickListener implements View.OnClickListener {
    final Blenderactivity9 activity;

    SavePhotoClickListener(Blenderactivity9 activityRef) {
        this.activity = activityRef;
    }

    @Override
    public void onClick(View view) {
        activity.stickerView.setLocked(true);
        try {
            Blenderactivity9.savePhoto(activity, activity.captureStickerView());
        } catch (FileNotFoundException exception) {
            exception.printStackTrace();
        }
    }
}
