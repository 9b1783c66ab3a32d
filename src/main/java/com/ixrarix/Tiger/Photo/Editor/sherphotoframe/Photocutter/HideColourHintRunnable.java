/*
 * A runnable that carries one recorded action and, when run, may hide the eraser activity's colour
 * hint, which it reaches through the VisibilityCallback it was built with.
 */
package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photocutter;

import android.view.View;

class HideColourHintRunnable implements Runnable {
    final VisibilityCallback listener;
    private final int action;

    HideColourHintRunnable(VisibilityCallback callback, int action) {
        this.listener = callback;
        this.action = action;
    }

    @Override
    public void run() {
        // Only CutterView.COLOUR acts: the colour hint leaves the layout.
        if (this.action == CutterView.COLOUR) {
            this.listener.activity.colourHint.setVisibility(View.GONE);
        }
    }
}
