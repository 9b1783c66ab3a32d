/*
 * Colour-picker callback that sets the picked colour as the text sticker's text colour; unlike the
 * other colour listeners it stores no field, and cancelling changes nothing.
 */
package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photoblender;

import yuku.ambilwarna.AmbilWarnaDialog;

 class TextColorListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Blenderactivity8 activity;

    TextColorListener(Blenderactivity8 a) {
        activity = a;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        activity.textStickerView.setTextColor(color);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
