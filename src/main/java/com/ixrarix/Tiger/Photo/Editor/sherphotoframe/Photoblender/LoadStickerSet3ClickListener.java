/*
 * Click handler for Blenderactivity8 that swaps stickerAdapter's items on every tap, ignoring the
 * clicked view.
 */
package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photoblender;

import android.view.View;

import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photosticerlibs.StickerCatalog;

/**
 * Loads StickerCatalog.stickerSet3 into the sticker adapter.
 */
class LoadStickerSet3ClickListener implements View.OnClickListener {
    final Blenderactivity8 activity;
    LoadStickerSet3ClickListener(Blenderactivity8 activity) { this.activity = activity; }
    /**
     * Repeated taps just set the same set again.
     */
    public void onClick(View v) { activity.stickerAdapter.setItems(StickerCatalog.stickerSet3); }
}
