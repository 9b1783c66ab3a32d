/*
 * Reacts to sticker events from the sticker view. When a text sticker is added, it becomes the
 * view's current sticker and the view is redrawn. Every callback then writes one debug line under
 * Blenderactivity9.TAG.
 */
package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photoblender;

import android.util.Log;

import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photosticerlibs.DrawableTextSticker;
import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photosticerlibs.Sticker;
import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photosticerlibs.StickerActionListener;

class StickerEventListener2 implements StickerActionListener {
    final Blenderactivity9 activity;

    StickerEventListener2(Blenderactivity9 activityRef) {
        this.activity = activityRef;
    }

    @Override
    public void onStickerAdded(Sticker sticker) {
        // Non-text stickers are not made current, but the log line below is still written for
        // them.
        if (sticker instanceof DrawableTextSticker) {
            activity.stickerView.setCurrentSticker(sticker);
            // invalidate asks for a redraw so the view draws the new current sticker right away.
            activity.stickerView.invalidate();
        }
        Log.d(Blenderactivity9.TAG, "onStickerClicked");
    }

    @Override
    public void onStickerTouched(Sticker sticker) {
        Log.d(Blenderactivity9.TAG, "onStickerDeleted");
    }

    @Override
    public void onStickerDeleted(Sticker sticker) {
        Log.d(Blenderactivity9.TAG, "onStickerDragFinished");
    }

    @Override
    public void onStickerFlipped(Sticker sticker) {
        Log.d(Blenderactivity9.TAG, "onStickerZoomFinished");
    }

    @Override
    public void onStickerDragged(Sticker sticker) {
        Log.d(Blenderactivity9.TAG, "onStickerFlipped");
    }

    @Override
    public void onStickerZoomed(Sticker sticker) {
        Log.d(Blenderactivity9.TAG, "onDoubleTapped: double tap will be with two click");
    }
}
