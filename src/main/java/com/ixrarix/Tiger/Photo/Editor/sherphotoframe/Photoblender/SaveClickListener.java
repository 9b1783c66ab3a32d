/*
 * Click handler that hides Blenderactivity8's editing panels, snapshots the composed middle layout
 * into sourceBitmap, then locks the sticker view, captures it and saves it.
 */
package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photoblender;

import android.graphics.Bitmap;
import android.view.View;

import java.io.FileNotFoundException;

class SaveClickListener implements View.OnClickListener{
    final Blenderactivity8 activity;
    SaveClickListener(Blenderactivity8 a){
        activity = a;
    }

    public void onClick(View v) {
        // The panels are hidden before the snapshot so they are not part of the captured image.
        activity.showSeekBarLayout.setVisibility(View.GONE);
        activity.overlayVisible = true;
        activity.buttonLayout.setVisibility(View.GONE);
        activity.backgroundPanelHidden = true;
        activity.middleLayout.setDrawingCacheEnabled(true);
        // The cache bitmap is copied before caching is turned off, since turning it off releases
        // the cache.
        activity.sourceBitmap = Bitmap.createBitmap(activity.middleLayout.getDrawingCache());
        activity.middleLayout.setDrawingCacheEnabled(false);

        try {
            // Stickers are locked before capture so they stay fixed while the image is taken.
            activity.stickerView.setLocked(true);
            Bitmap bitmap = activity.captureStickerView();
            activity.saveCapturedBitmap(activity, bitmap);

        } catch (FileNotFoundException e) {
            // A missing file is only logged; the panels stay hidden and the user sees no error.
            e.printStackTrace();
        }
    }
}
