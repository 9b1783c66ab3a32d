package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photoblender;

import android.view.View;

import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photosticerlibs.StickerCatalog;

/**
 * Selects the sticker set StickerCatalog.stickerSet5 in the panel.
 */
class ShowStickerSet5ClickListener implements View.OnClickListener {
    final Blenderactivity9 activity;

    ShowStickerSet5ClickListener(Blenderactivity9 activityRef) {
        this.activity = activityRef;
    }

    @Override
    public void onClick(View view) {
        // Only switches stickerAdapter to StickerCatalog.stickerSet5; tab highlights and other panels are left
        // unchanged.
        activity.stickerAdapter.setImageIds(StickerCatalog.stickerSet5);
    }
}
