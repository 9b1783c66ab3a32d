/*
 * Hands an undo to the UI thread through UndoRefreshRunnable, sleeps 500 ms, then dismisses the
 * progress dialog. The dismiss still happens if the sleep throws.
 */
package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photocutter;

import android.app.ProgressDialog;

class UndoProgressRunnable implements Runnable {
final Eraseracitiy3 activity;
private final ProgressDialog progressDialog;

UndoProgressRunnable(Eraseracitiy3 activity, ProgressDialog progressDialog) {
    this.activity = activity;
    this.progressDialog = progressDialog;
}

@Override
public void run() {
    try {
        activity.runOnUiThread(new UndoRefreshRunnable(this));
        Thread.sleep(500);
    } catch (Exception e) {
        e.printStackTrace();
    }
    progressDialog.dismiss();
}
}
