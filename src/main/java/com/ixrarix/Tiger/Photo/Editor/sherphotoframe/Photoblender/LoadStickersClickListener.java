package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photoblender;

import android.view.View;

import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photosticerlibs.StickerCatalog;

 class LoadStickersClickListener implements View.OnClickListener {
    final Blenderactivity8 activity;

    LoadStickersClickListener(Blenderactivity8 a) {
        activity = a;
    }

    /**
     * Switches the sticker list to the FIRST category of stickers.
     */
    public void onClick(View v) {
        activity.stickerAdapter.setItems(StickerCatalog.stickers);
    }
}
