/*
 * Feeds the seek bar value into Blenderactivity15's progress and, on each change, re-blends the
 * current overlay with the original bitmap and updates the preview.
 */
package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photoblender;

import android.widget.SeekBar;

class ProgressSeekListener implements SeekBar.OnSeekBarChangeListener {
    final Blenderactivity15 activity;

    ProgressSeekListener(Blenderactivity15 blenderactivity15) {
        this.activity = blenderactivity15;
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    /**
     * fromUser is ignored, so setting the progress from code re-blends as well.
     */
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        this.activity.progress = progress;
        this.activity.blendedBitmap = Blenderactivity15.blendImages(this.activity, this.activity.originalBitmap, this.activity.overlayBitmap, this.activity.progress);
        this.activity.imageView.setImageBitmap(this.activity.blendedBitmap);
    }
}
