package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photoblender;

import android.view.View;

class OpenFontDialogClickListener implements View.OnClickListener {
    final Blenderactivity9 activity;

    OpenFontDialogClickListener(Blenderactivity9 activityRef) {
        this.activity = activityRef;
    }

    @Override
    public void onClick(View view) {
        // Forwards the click to openFontDialog; the clicked view is not used.
        activity.openFontDialog();
    }
}
