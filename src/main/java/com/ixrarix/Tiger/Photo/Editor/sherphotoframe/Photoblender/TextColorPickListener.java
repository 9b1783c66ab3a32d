/*
 * Sets the text sticker's text colour to the colour picked in the dialog; unlike the background
 * and shadow pickers, it stores nothing on the activity, and cancel does nothing.
 */
package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photoblender;

/**
 * Applies picked color to main text.
 */
class TextColorPickListener implements yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener {
    final Blenderactivity9 activity;

    TextColorPickListener(Blenderactivity9 activityRef) {
        this.activity = activityRef;
    }

    @Override
    public void onCancel(yuku.ambilwarna.AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(yuku.ambilwarna.AmbilWarnaDialog dialog, int color) {
        activity.textStickerView.setTextColor(color);
    }
}
