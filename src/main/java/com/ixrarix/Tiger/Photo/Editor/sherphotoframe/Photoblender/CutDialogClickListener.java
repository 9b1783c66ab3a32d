/*
 * Opens the activity's cut dialog when the bound view is clicked. The clicked view is not used.
 */
package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photoblender;

import android.view.View;

class CutDialogClickListener implements View.OnClickListener {
    final Blenderactivity8 activity;
    CutDialogClickListener(Blenderactivity8 activity) { this.activity = activity; }
    public void onClick(View v) { activity.showCutDialog(); }
}
