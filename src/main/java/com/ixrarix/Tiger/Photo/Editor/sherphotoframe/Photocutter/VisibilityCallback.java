package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photocutter;

/**
 * Forwards the eraser's events to the UI thread. The id decides which view changes.
 */
class VisibilityCallback implements EraserEventListener {
    final Eraseracitiy3 activity;

    VisibilityCallback(Eraseracitiy3 activity) {
        this.activity = activity;
    }

    @Override
    public void onFillRecorded(int action) {
        this.activity.runOnUiThread(new HideColourHintRunnable(this, action));
    }

    @Override
    public void onStrokeEvent(int id) {
        this.activity.runOnUiThread(new TopBarVisibilityRunnable(this, id));
    }
}
