package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photoblender;

/**
 * Applies picked color as text background.
 */
class BackgroundColorPickListener implements yuku.ambilwarna.i {
    final Blenderactivity9 activity;

    BackgroundColorPickListener(Blenderactivity9 activityRef) {
        this.activity = activityRef;
    }

    @Override
    public void a(yuku.ambilwarna.a dialog) {
    }

    @Override
    public void a(yuku.ambilwarna.a dialog, int color) {
        // Kept in a field as well as applied, so the activity can read the current background
        // color later.
        activity.backgroundColor = color;
        activity.textView.setBackgroundColor(color);
    }
}
