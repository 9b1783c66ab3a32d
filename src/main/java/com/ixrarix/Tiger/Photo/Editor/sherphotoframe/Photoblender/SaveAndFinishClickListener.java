/*
 * Publishes Blenderactivity15's current blended bitmap through the static
 * Blenderactivity9.sharedBitmap, then finishes the activity.
 */
package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photoblender;

import android.view.View;

class SaveAndFinishClickListener implements View.OnClickListener {
    final Blenderactivity15 activity;

    SaveAndFinishClickListener(Blenderactivity15 blenderactivity15) {
        this.activity = blenderactivity15;
    }

    public void onClick(View v) {
        Blenderactivity9.sharedBitmap = this.activity.blendedBitmap;
        this.activity.finish();
    }
}
