/*
 * Receives the result of a colour picker dialog, sets the chosen colour as the text sticker's
 * background and records it in the activity's backgroundColor; cancelling changes nothing.
 */
package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photoblender;

/**
 * Applies picked color as text background.
 */
class BackgroundColorPickListener implements yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener {
    final Blenderactivity9 activity;

    BackgroundColorPickListener(Blenderactivity9 activityRef) {
        this.activity = activityRef;
    }

    @Override
    public void onCancel(yuku.ambilwarna.AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(yuku.ambilwarna.AmbilWarnaDialog dialog, int color) {
        activity.backgroundColor = color;
        activity.textStickerView.setBackgroundColor(color);
    }
}
