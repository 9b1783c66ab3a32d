/*
 * A Runnable that, when run, changes the visibility of topBar on the activity reached through the
 * VisibilityCallback's activity field, choosing the change by the id it was built with.
 */
package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photocutter;

import android.view.View;

class TopBarVisibilityRunnable implements Runnable {
    final VisibilityCallback listener;
    private final int id;

    TopBarVisibilityRunnable(VisibilityCallback callback, int id) {
        this.listener = callback;
        this.id = id;
    }

    @Override
    public void run() {
        // id 0 hides topBar, and id 1 shows it. Any other id does nothing.
        if (this.id == 0) {
            // GONE also frees the bar's layout space, so views laid out below it can move up.
            this.listener.activity.topBar.setVisibility(View.GONE);
        }
        if (this.id == 1) {
            this.listener.activity.topBar.setVisibility(View.VISIBLE);
        }
    }
}
