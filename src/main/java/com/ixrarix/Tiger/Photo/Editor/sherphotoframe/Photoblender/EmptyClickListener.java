/*
 * Accepts clicks and does nothing with them; it only holds the activity reference.
 */
package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photoblender;

import android.view.View;

class EmptyClickListener implements View.OnClickListener {
    final Blenderactivity8 activity;
    EmptyClickListener(Blenderactivity8 activity) { this.activity = activity; }
    public void onClick(View v) {}
}
