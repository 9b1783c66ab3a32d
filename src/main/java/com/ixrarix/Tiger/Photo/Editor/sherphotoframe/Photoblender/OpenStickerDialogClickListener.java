package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photoblender;

import android.view.View;

class OpenStickerDialogClickListener implements View.OnClickListener {
    final Blenderactivity9 activity;

    OpenStickerDialogClickListener(Blenderactivity9 activityRef) {
        this.activity = activityRef;
    }

    @Override
    public void onClick(View view) {
        // Delegates to openStickerDialog; the clicked view is not used.
        activity.openStickerDialog();
    }
}
