package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photoblender;

import android.view.View;

/**
 * Tapping opens the cut dialog through the activity; nothing is saved here.
 */
class SaveClickListener2 implements View.OnClickListener {
    final Blenderactivity8 activity;
    SaveClickListener2(Blenderactivity8 activity) { this.activity = activity; }
    public void onClick(View v) { activity.showCutDialog(); }
}
