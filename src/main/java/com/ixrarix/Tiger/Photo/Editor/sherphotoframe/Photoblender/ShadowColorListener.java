/*
 * Colour-picker callback that stores the picked colour in Blenderactivity8.shadowColor and applies
 * it as the text sticker's shadow; cancelling changes nothing.
 */
package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photoblender;

import yuku.ambilwarna.AmbilWarnaDialog;

 class ShadowColorListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Blenderactivity8 activity;
    ShadowColorListener(Blenderactivity8 a){
        activity = a;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        activity.shadowColor = color;
        // The radius is 0.01, and the offsets of -3 and 3 place the shadow left of and below the
        // text.
        activity.textStickerView.setShadowLayer(0.01f, -3, 3, color);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
