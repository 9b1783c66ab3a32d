/*
 * When clicked, starts Blenderactivity3 with an explicit intent and no extras; Blenderactivity9
 * stays open because this listener does not finish it.
 */
package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photoblender;

import android.content.Intent;
import android.view.View;

/**
 * Opens Blenderactivity3 editor.
 */
class OpenBlenderActivity3Listener implements View.OnClickListener {
    final Blenderactivity9 activity;

    OpenBlenderActivity3Listener(Blenderactivity9 activityRef) {
        this.activity = activityRef;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, Blenderactivity3.class));
    }
}
