/*
 * Uses the seek bar progress as the alpha of the text shadow, keeping the red, green and blue of
 * activity.shadowColor.
 */
package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photoblender;

import android.graphics.Color;
import android.widget.SeekBar;

class ShadowColorSeekListener implements SeekBar.OnSeekBarChangeListener {
    final Blenderactivity8 activity;
    ShadowColorSeekListener(Blenderactivity8 activity) { this.activity = activity; }
    public void onStopTrackingTouch(SeekBar seekBar) {}
    public void onStartTrackingTouch(SeekBar seekBar) {}
    public void onProgressChanged(SeekBar seekBar, int alpha, boolean fromUser) {
        // The radius of 0.01 and the offset of (-3, 3) are fixed, which puts the shadow 3 px left
        // and 3 px down. Progress 0 makes the shadow fully transparent.
        activity.textStickerView.setShadowLayer(0.01F, -3.0F, 3.0F, Color.argb(alpha, Color.red(activity.shadowColor), Color.green(activity.shadowColor), Color.blue(activity.shadowColor)));
    }
}
