/*
 * Click handler that fills Blenderactivity8's sticker adapter with the first catalog set,
 * replacing whatever set was shown.
 */
package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photoblender;

import android.view.View;

import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photosticerlibs.StickerCatalog;

 class LoadStickerSet1ClickListener implements View.OnClickListener {
    final Blenderactivity8 activity;

    LoadStickerSet1ClickListener(Blenderactivity8 a) {
        activity = a;
    }

    /**
     * Switches the sticker list to the FIRST category of stickers.
     */
    public void onClick(View v) {
        // stickerAdapter is read at click time and must already be set on the activity.
        activity.stickerAdapter.setItems(StickerCatalog.stickerSet1);
    }
}
