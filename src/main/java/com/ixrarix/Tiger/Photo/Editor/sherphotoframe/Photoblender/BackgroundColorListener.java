/*
 * Colour-picker callback that stores the picked colour in Blenderactivity8.backgroundColor and
 * sets it as the text sticker view's background; cancelling changes nothing.
 */
package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photoblender;

import yuku.ambilwarna.AmbilWarnaDialog;

 class BackgroundColorListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Blenderactivity8 activity;

    BackgroundColorListener(Blenderactivity8 a) {
        activity = a;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        activity.backgroundColor = color;
        activity.textStickerView.setBackgroundColor(color);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
