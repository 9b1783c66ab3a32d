/*
 * When clicked, starts Blenderactivity4 with an explicit intent and no extras; Blenderactivity9
 * stays open because this listener does not finish it.
 */
package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photoblender;

import android.content.Intent;
import android.view.View;

/**
 * Opens Blenderactivity4 editor.
 */
class OpenBlenderActivity4Listener implements View.OnClickListener {
    final Blenderactivity9 activity;

    OpenBlenderActivity4Listener(Blenderactivity9 activityRef) {
        this.activity = activityRef;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, Blenderactivity4.class));
    }
}
