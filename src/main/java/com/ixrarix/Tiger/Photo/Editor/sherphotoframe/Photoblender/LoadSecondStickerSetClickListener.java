package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photoblender;

import android.view.View;

import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photosticerlibs.StickerCatalog;

/**
 * Loads StickerCatalog.secondStickerSet into the sticker adapter.
 */
class LoadSecondStickerSetClickListener implements View.OnClickListener {
    final Blenderactivity8 activity;
    LoadSecondStickerSetClickListener(Blenderactivity8 activity) { this.activity = activity; }
    public void onClick(View v) { activity.stickerAdapter.setItems(StickerCatalog.secondStickerSet); }
}
