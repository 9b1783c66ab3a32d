package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photoblender;

import android.view.View;

import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photosticerlibs.StickerCatalog;

/**
 * Replaces the sticker adapter's items with StickerCatalog.stickerSet2; the tapped view itself
 * is ignored.
 */
class LoadStickerSet2ClickListener implements View.OnClickListener {
    final Blenderactivity8 activity;
    LoadStickerSet2ClickListener(Blenderactivity8 activity) { this.activity = activity; }
    public void onClick(View v) { activity.stickerAdapter.setItems(StickerCatalog.stickerSet2); }
}
