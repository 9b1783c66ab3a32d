package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photoblender;

import android.view.View;

import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photosticerlibs.StickerCatalog;

/**
 * Selects the sticker set StickerCatalog.stickerSet1 in the panel.
 */
class ShowStickerSet1ClickListener implements View.OnClickListener {
    final Blenderactivity9 activity;

    ShowStickerSet1ClickListener(Blenderactivity9 activityRef) {
        this.activity = activityRef;
    }

    @Override
    public void onClick(View view) {
        // Only switches stickerAdapter to StickerCatalog.stickerSet1; tab highlights and other panels are left
        // unchanged.
        activity.stickerAdapter.setImageIds(StickerCatalog.stickerSet1);
    }
}
