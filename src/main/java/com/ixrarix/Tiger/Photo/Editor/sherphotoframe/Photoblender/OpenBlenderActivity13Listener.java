package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photoblender;

import android.content.Intent;
import android.view.View;

/**
 * Opens Blenderactivity13 editor.
 */
class OpenBlenderActivity13Listener implements View.OnClickListener {
    final Blenderactivity9 activity;

    OpenBlenderActivity13Listener(Blenderactivity9 activityRef) {
        this.activity = activityRef;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, Blenderactivity13.class);
        // Passes the current height of imageRelativeLayout in pixels under the key "forcal"; it is 0 if
        // the container has not been laid out yet.
        intent.putExtra("forcal", activity.imageRelativeLayout.getHeight());
        activity.startActivity(intent);
    }
}
