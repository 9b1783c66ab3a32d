/*
 * Applies the colour chosen in the picker as the text sticker's shadow, with radius 0.01 and an
 * offset of 3 left and 3 down, and stores it in the activity's shadowColor; cancel does nothing.
 */
package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photoblender;

/** Shadow color picker callback */
class ShadowColorPickListener implements yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener {
    final Blenderactivity9 activity;
    ShadowColorPickListener(Blenderactivity9 activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(yuku.ambilwarna.AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(yuku.ambilwarna.AmbilWarnaDialog dialog, int color) {
        activity.shadowColor = color;
        activity.textStickerView.setShadowLayer(0.01f, -3.0f, 3.0f, color);
    }
}
