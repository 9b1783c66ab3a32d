package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photoblender;

import android.view.View;

import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photosticerlibs.StickerCatalog;

/**
 * Selects the sticker set StickerCatalog.thirdStickerSet in the panel.
 */
class ShowThirdStickerSetClickListener implements View.OnClickListener {
    final Blenderactivity9 activity;

    ShowThirdStickerSetClickListener(Blenderactivity9 activityRef) {
        this.activity = activityRef;
    }

    @Override
    public void onClick(View view) {
        // Only switches stickerAdapter to StickerCatalog.thirdStickerSet; tab highlights and other panels are left
        // unchanged.
        activity.stickerAdapter.setImageIds(StickerCatalog.thirdStickerSet);
    }
}
