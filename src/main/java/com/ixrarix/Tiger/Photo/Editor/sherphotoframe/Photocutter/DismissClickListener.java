/*
 * Dialog click handler whose onClick body is empty, so a button wired to it runs no code of its
 * own.
 */
package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photocutter;

import android.content.DialogInterface;

class DismissClickListener implements DialogInterface.OnClickListener {
    final Eraseracitiy3 activity;

    DismissClickListener(Eraseracitiy3 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int arg) {
    }
}
