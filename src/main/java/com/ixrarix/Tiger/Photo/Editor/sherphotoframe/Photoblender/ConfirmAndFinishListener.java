/*
 * On click, puts the activity's filtered bitmap into the static Blenderactivity9.sharedBitmap
 * field, where PreviewTouchListener reads it, and then finishes this activity.
 */
package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photoblender;

import android.view.View;

/**
 * Hands the filtered bitmap to Blenderactivity9, then finishes.
 */
class ConfirmAndFinishListener implements View.OnClickListener {
    final Blenderactivity11 activity;

    ConfirmAndFinishListener(Blenderactivity11 activityRef) {
        this.activity = activityRef;
    }

    @Override
    public void onClick(View view) {
        Blenderactivity9.sharedBitmap = activity.filteredBitmap;
        activity.finish();
    }
}
