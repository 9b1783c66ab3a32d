package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photoblender;

/**
 * Applies picked color to main text.
 */
class TextColorPickListener implements yuku.ambilwarna.i {
    final Blenderactivity9 activity;

    TextColorPickListener(Blenderactivity9 activityRef) {
        this.activity = activityRef;
    }

    @Override
    public void a(yuku.ambilwarna.a dialog) {
    }

    /**
     * The picked color goes straight to the text; unlike the background and shadow pickers, no
     * field keeps it.
     */
    @Override
    public void a(yuku.ambilwarna.a dialog, int color) {
        activity.textView.setTextColor(color);
    }
}
