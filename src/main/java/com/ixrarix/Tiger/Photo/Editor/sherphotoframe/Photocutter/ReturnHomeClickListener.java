/*
 * Dialog click handler that leaves the editor screen. It starts the Myslash activity with a
 * clear-top flag and then finishes the current activity, so this screen closes once the new one
 * has been requested.
 */
package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photocutter;

import android.content.DialogInterface;
import android.content.Intent;

import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Myslash;

class ReturnHomeClickListener implements DialogInterface.OnClickListener {
    final Eraseracitiy3 activity;

    ReturnHomeClickListener(Eraseracitiy3 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(this.activity, Myslash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.activity.startActivity(intent);
        this.activity.finish();
    }
}
