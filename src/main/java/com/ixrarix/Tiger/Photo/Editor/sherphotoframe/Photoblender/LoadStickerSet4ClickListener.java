/*
 * Click handler that replaces the items of Blenderactivity8's stickerAdapter with
 * StickerCatalog.stickerSet4; the clicked view is not read.
 */
package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photoblender;

import android.view.View;

import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photosticerlibs.StickerCatalog;

 class LoadStickerSet4ClickListener implements View.OnClickListener {
    final Blenderactivity8 activity;

    LoadStickerSet4ClickListener(Blenderactivity8 a) {
        activity = a;
    }

    /**
     * Switches the sticker list to the FOURTH category of stickers.
     */
    public void onClick(View v) {
        // stickerAdapter is read at click time, so it must be created before this listener can
        // fire.
        activity.stickerAdapter.setItems(StickerCatalog.stickerSet4);
    }
}
