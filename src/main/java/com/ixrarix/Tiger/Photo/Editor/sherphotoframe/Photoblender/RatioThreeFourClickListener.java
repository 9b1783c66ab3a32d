/*
 * On click, locks Blenderactivity13's cropView to a 3 to 4 aspect ratio, switching the locked mode
 * on before the ratio is set.
 */
package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photoblender;

import android.view.View;

class RatioThreeFourClickListener implements View.OnClickListener {

    final Blenderactivity13 activity;

    RatioThreeFourClickListener(Blenderactivity13 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        activity.cropView.setFixedAspectRatio(true);
        activity.cropView.setAspectRatio(3, 4);

    }

}
