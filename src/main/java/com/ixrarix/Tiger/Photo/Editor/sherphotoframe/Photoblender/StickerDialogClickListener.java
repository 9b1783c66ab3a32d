package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photoblender;

import android.view.View;

/**
 * Tapping opens the sticker dialog; the listener has no other effect.
 */
class StickerDialogClickListener implements View.OnClickListener {
    final Blenderactivity8 activity;
    StickerDialogClickListener(Blenderactivity8 activity) { this.activity = activity; }
    public void onClick(View v) { activity.showStickerDialog(); }
}
