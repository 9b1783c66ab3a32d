/*
 * Makes the appicon drawable the active overlay on Blenderactivity15, blends it with the original
 * bitmap using the activity's progress, and shows the blend along with the seek bar layout.
 */
package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photoblender;

import android.graphics.BitmapFactory;
import android.view.View;

import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.R;

class AppIconClickListener8 implements View.OnClickListener {
    final Blenderactivity15 activity;

    AppIconClickListener8(Blenderactivity15 blenderactivity15) {
        this.activity = blenderactivity15;
    }

    public void onClick(View v) {
        this.activity.overlayBitmap = BitmapFactory.decodeResource(this.activity.getResources(), R.drawable.appicon);
        // The overlay must be assigned before this call, since blendImages reads it from the
        // activity field.
        this.activity.blendedBitmap = Blenderactivity15.blendImages(this.activity, this.activity.originalBitmap, this.activity.overlayBitmap, this.activity.progress);
        this.activity.imageView.setImageBitmap(this.activity.blendedBitmap);
        this.activity.seekBarLayout.setVisibility(View.VISIBLE);
    }
}
