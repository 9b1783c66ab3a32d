/*
 * Turns on fixed aspect mode for Blenderactivity13's crop view and sets the ratio to 1 by 2, so
 * the crop box keeps that shape while resized.
 */
package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photoblender;

import android.view.View;

class RatioOneTwoClickListener implements View.OnClickListener {
    final Blenderactivity13 activity;

    RatioOneTwoClickListener(Blenderactivity13 blenderactivity13) {
        this.activity = blenderactivity13;
    }

    public void onClick(View v) {
        this.activity.cropView.setFixedAspectRatio(true);
        this.activity.cropView.setAspectRatio(1, 2);
    }
}
