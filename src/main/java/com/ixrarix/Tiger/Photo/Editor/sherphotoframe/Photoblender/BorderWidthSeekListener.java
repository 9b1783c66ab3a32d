/*
 * Seek-bar handler on Blenderactivity11 that takes the progress as the border strength and redraws
 * the bordered image live while dragging.
 */
package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photoblender;

import android.widget.SeekBar;

class BorderWidthSeekListener implements SeekBar.OnSeekBarChangeListener {
    final Blenderactivity11 activity;

    BorderWidthSeekListener(Blenderactivity11 a){
        activity = a;
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        activity.strength = progress;
        // The border is always rebuilt from sourceBitmap, not from the last filtered result, so
        // moving the bar back shrinks the border instead of stacking borders.
        activity.filteredBitmap = activity.addBorder(activity.sourceBitmap, activity.strength, activity.bgColor);
        activity.imageView.setImageBitmap(activity.filteredBitmap);
    }
}
