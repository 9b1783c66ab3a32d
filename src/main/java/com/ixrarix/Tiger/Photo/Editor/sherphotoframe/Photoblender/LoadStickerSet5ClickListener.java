package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photoblender;

import android.view.View;

import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photosticerlibs.StickerCatalog;

/**
 * Swaps the sticker adapter's contents to StickerCatalog.stickerSet5 whenever this panel
 * option is tapped.
 */
class LoadStickerSet5ClickListener implements View.OnClickListener {
    final Blenderactivity8 activity;
    LoadStickerSet5ClickListener(Blenderactivity8 activity) { this.activity = activity; }
    public void onClick(View v) { activity.stickerAdapter.setItems(StickerCatalog.stickerSet5); }
}
