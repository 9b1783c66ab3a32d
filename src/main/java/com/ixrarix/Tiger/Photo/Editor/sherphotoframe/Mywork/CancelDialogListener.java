/*
 * Dialog button handler tied to a Saveactivity5 screen; its click body is empty, so the button
 * runs no code of its own.
 */
package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Mywork;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener {
    final Saveactivity5 activity;

    CancelDialogListener(Saveactivity5 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
    }
}
