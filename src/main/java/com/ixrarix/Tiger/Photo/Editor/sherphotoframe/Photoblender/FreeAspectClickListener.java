/*
 * Unlocks the aspect ratio of Blenderactivity13's crop view so the crop box can take any shape.
 */
package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photoblender;

import android.view.View;

class FreeAspectClickListener implements View.OnClickListener {
    final Blenderactivity13 activity;

    FreeAspectClickListener(Blenderactivity13 blenderactivity13) {
        this.activity = blenderactivity13;
    }

    public void onClick(View v) {
        this.activity.cropView.setFixedAspectRatio(false);
    }
}
