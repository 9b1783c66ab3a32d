package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photoblender;

import android.view.View;

class InvokeProcessClickListener implements View.OnClickListener {
    final Blenderactivity9 activity;

    InvokeProcessClickListener(Blenderactivity9 activityRef) {
        this.activity = activityRef;
    }

    @Override
    public void onClick(View view) {
        // Delegates to openStickerDialog; the clicked view is not used.
        activity.openStickerDialog();
    }
}
