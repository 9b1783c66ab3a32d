/*
 * Receives sticker events from the sticker view. An added text sticker is made the current sticker
 * and redrawn, and every callback writes a debug log line under Blenderactivity8.TAG. The touch,
 * delete, flip, drag and zoom callbacks change no state.
 */
package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photoblender;

import android.util.Log;

import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photosticerlibs.DrawableTextSticker;
import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photosticerlibs.Sticker;
import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photosticerlibs.StickerActionListener;

class StickerEventListener implements StickerActionListener {
    final Blenderactivity8 activity;
    StickerEventListener(Blenderactivity8 activity) { this.activity = activity; }
    /**
     * Only text stickers are passed again to setCurrentSticker and redrawn; other sticker types are
     * left as they were added.
     */
    public void onStickerAdded(Sticker sticker) {
        // The instanceof check decides which stickers are selected on arrival; stickers of any
        // other type stay unselected.
        if (sticker instanceof DrawableTextSticker) {
            activity.stickerView.setCurrentSticker(sticker);
            activity.stickerView.invalidate();
        }
        // This log line runs for every added sticker, whether or not the type check passed.
        Log.d(Blenderactivity8.TAG, "onStickerClicked");
    }
    /**
     * This callback and the ones below only log; none of them touches the activity or the sticker.
     */
    public void onStickerTouched(Sticker sticker) { Log.d(Blenderactivity8.TAG, "onStickerDeleted"); }
    public void onStickerDeleted(Sticker sticker) { Log.d(Blenderactivity8.TAG, "onStickerDragFinished"); }
    public void onStickerFlipped(Sticker sticker) { Log.d(Blenderactivity8.TAG, "onStickerZoomFinished"); }
    public void onStickerDragged(Sticker sticker) { Log.d(Blenderactivity8.TAG, "onStickerFlipped"); }
    public void onStickerZoomed(Sticker sticker) { Log.d(Blenderactivity8.TAG, "onDoubleTapped: double tap will be with two click"); }
}
