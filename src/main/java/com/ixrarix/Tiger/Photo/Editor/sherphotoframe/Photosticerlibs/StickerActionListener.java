/*
 * Callbacks fired when a sticker is added, touched, deleted, flipped, dragged or zoomed.
 */
package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photosticerlibs;

public interface StickerActionListener {

    void onStickerAdded(Sticker sticker);

    void onStickerTouched(Sticker sticker);

    void onStickerDeleted(Sticker sticker);

    void onStickerFlipped(Sticker sticker);

    void onStickerDragged(Sticker sticker);

    void onStickerZoomed(Sticker sticker);
}
