package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photocutter;

class HideColourHintRunnable implements Runnable {
    final VisibilityCallback listener;
    private final int visibility;

    HideColourHintRunnable(VisibilityCallback callback, int _id) {
        this.listener = callback;
        this.visibility = _id;
    }

    @Override
    public void run() {
        // Only id 5 acts. 8 is View.GONE, so the colour hint leaves the layout.
        if (this.visibility == 5) {
            this.listener.activity.colourHint.setVisibility(8);
        }
    }
}
