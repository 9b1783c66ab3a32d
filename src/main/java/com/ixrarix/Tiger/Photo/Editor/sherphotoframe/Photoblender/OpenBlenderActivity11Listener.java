/*
 * Starts Blenderactivity11 with an explicit intent and no extras; that screen's confirm button
 * later puts its filtered bitmap in Blenderactivity9.sharedBitmap and finishes, which returns
 * here.
 */
package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photoblender;

import android.content.Intent;
import android.view.View;

/**
 * Opens Blenderactivity11 editor.
 */
class OpenBlenderActivity11Listener implements View.OnClickListener {
    final Blenderactivity9 activity;

    OpenBlenderActivity11Listener(Blenderactivity9 activityRef) {
        this.activity = activityRef;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, Blenderactivity11.class));
    }
}
