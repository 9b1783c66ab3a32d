/*
 * Opens the activity's font dialog when the bound view is clicked. The view argument is not used.
 */
package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photoblender;

import android.view.View;

class FontDialogClickListener implements View.OnClickListener {
    final Blenderactivity8 activity;
    FontDialogClickListener(Blenderactivity8 activity) { this.activity = activity; }
    public void onClick(View v) { activity.showFontDialog(); }
}
