package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photoblender;

import android.view.View;

import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photosticerlibs.StickerCatalog;

/**
 * Selects the sticker set StickerCatalog.stickers in the panel.
 */
class ShowStickersClickListener implements View.OnClickListener {
    final Blenderactivity9 activity;

    ShowStickersClickListener(Blenderactivity9 activityRef) {
        this.activity = activityRef;
    }

    @Override
    public void onClick(View view) {
        // Only switches stickerAdapter to StickerCatalog.stickers; tab highlights and other panels are left
        // unchanged.
        activity.stickerAdapter.setImageIds(StickerCatalog.stickers);
    }
}
