/*
 * Turns on fixed aspect mode for Blenderactivity13's crop view with a 1 by 1 ratio, keeping the
 * crop box square while it is resized.
 */
package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photoblender;

import android.view.View;

class SquareAspectClickListener implements View.OnClickListener {
    final Blenderactivity13 activity;

    SquareAspectClickListener(Blenderactivity13 blenderactivity13) {
        this.activity = blenderactivity13;
    }

    public void onClick(View v) {
        this.activity.cropView.setFixedAspectRatio(true);
        this.activity.cropView.setAspectRatio(1, 1);
    }
}
