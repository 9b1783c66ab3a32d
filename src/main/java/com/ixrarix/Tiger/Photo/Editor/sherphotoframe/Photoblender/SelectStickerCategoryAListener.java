package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photoblender;

import android.view.View;

import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photosticerlibs.StickerCatalog;

/**
 * Selects sticker category A in panel.
 */
class SelectStickerCategoryAListener implements View.OnClickListener {
    final Blenderactivity9 activity;

    SelectStickerCategoryAListener(Blenderactivity9 activityRef) {
        this.activity = activityRef;
    }

    @Override
    public void onClick(View view) {
        // Only switches stickerAdapter to StickerCatalog.stickerSet1; tab highlights and other panels are left
        // unchanged.
        activity.stickerAdapter.setImageIds(StickerCatalog.stickerSet1);
    }
}
