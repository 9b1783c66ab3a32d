/*
 * Uses the seek bar progress as the alpha of textStickerView's background, keeping the red, green
 * and blue of activity.backgroundColor.
 */
package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photoblender;

import android.graphics.Color;
import android.widget.SeekBar;

class BackgroundAlphaSeekListener implements SeekBar.OnSeekBarChangeListener {
    final Blenderactivity8 activity;
    BackgroundAlphaSeekListener(Blenderactivity8 activity) { this.activity = activity; }
    public void onStopTrackingTouch(SeekBar seekBar) {}
    public void onStartTrackingTouch(SeekBar seekBar) {}
    public void onProgressChanged(SeekBar seekBar, int alpha, boolean fromUser) {
        // Any alpha already in backgroundColor is dropped. With 0xFFFF0000 and progress 128, the
        // background becomes 0x80FF0000. Progress should stay within 0–255.
        activity.textStickerView.setBackgroundColor(Color.argb(alpha, Color.red(activity.backgroundColor), Color.green(activity.backgroundColor), Color.blue(activity.backgroundColor)));
    }
}
