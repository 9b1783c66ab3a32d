package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photoblender;

import android.view.View;

import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photosticerlibs.StickerCatalog;

/**
 * Replaces the sticker adapter's items with StickerCatalog.firstStickerSet; the tapped view itself
 * is ignored.
 */
class LoadFirstStickerSetClickListener implements View.OnClickListener {
    final Blenderactivity8 activity;
    LoadFirstStickerSetClickListener(Blenderactivity8 activity) { this.activity = activity; }
    public void onClick(View v) { activity.stickerAdapter.setItems(StickerCatalog.firstStickerSet); }
}
