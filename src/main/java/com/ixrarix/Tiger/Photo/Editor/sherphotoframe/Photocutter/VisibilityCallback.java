package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photocutter;

/**
 * Forwards progress events to the UI thread. The id decides which view changes.
 */
class VisibilityCallback implements EraserEventListener {
    final Eraseracitiy3 activity;

    VisibilityCallback(Eraseracitiy3 activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressHidden(int id) {
        this.activity.runOnUiThread(new HideColourHintRunnable(this, id));
    }

    @Override
    public void onProgressShown(int id) {
        this.activity.runOnUiThread(new TopBarVisibilityRunnable(this, id));
    }
}
