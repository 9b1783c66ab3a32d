package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photocutter;

class TopBarVisibilityRunnable implements Runnable {
    final VisibilityCallback listener;
    private final int visibility;

    TopBarVisibilityRunnable(VisibilityCallback callback, int _id) {
        this.listener = callback;
        this.visibility = _id;
    }

    @Override
    public void run() {
        // id 0 hides topBar (8, View.GONE), and id 1 shows it (0, View.VISIBLE). Any other id
        // does nothing.
        if (this.visibility == 0) {
            this.listener.activity.topBar.setVisibility(8);
        }
        if (this.visibility == 1) {
            this.listener.activity.topBar.setVisibility(0);
        }
    }
}
