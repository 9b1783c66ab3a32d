/*
 * Handles a click on the alignment button. It resets the seven toolbar buttons' backgrounds,
 * leaving only middleImageView highlighted, then moves the activity's alignmentMode on one step
 * and applies the matching gravity and icon to the text sticker.
 */
package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photoblender;

import android.view.Gravity;
import android.view.View;

import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.R;

/**
 * Toggles text alignment between center/left/right.
 */
class GravityCycleClickListener implements View.OnClickListener {
    final Blenderactivity9 activity;

    GravityCycleClickListener(Blenderactivity9 activityRef) {
        this.activity = activityRef;
    }

    @Override
    public void onClick(View view) {
        // All seven buttons are reset on each click so that only the alignment button keeps the
        // clrcod11 highlight, the same way the other tab listeners mark their own button.
        activity.keyboardImageView.setBackgroundResource(R.drawable.btnslecotres);
        activity.styleImageView.setBackgroundResource(R.drawable.btnslecotres);
        activity.textColorImageView.setBackgroundResource(R.drawable.btnslecotres);
        activity.shadowImageView.setBackgroundResource(R.drawable.btnslecotres);
        activity.backgroundImageView.setBackgroundResource(R.drawable.btnslecotres);
        activity.middleImageView.setBackgroundResource(R.color.clrcod11);
        activity.saveTextImageView.setBackgroundResource(R.drawable.btnslecotres);

        // Cycles mode 1 -> 2 -> 3 -> 1, and any other value leaves gravity and icon unchanged.
        if (activity.alignmentMode == 1) {
            // Example: mode 1 becomes 2, so the text is aligned left and the left icon is shown;
            // the return stops the next check from seeing 2 and moving straight on to 3.
            activity.alignmentMode = 2;
            activity.textStickerView.setGravity(Gravity.LEFT);
            activity.middleImageView.setImageResource(R.drawable.align_left);
            return;
        }
        if (activity.alignmentMode == 2) {
            activity.alignmentMode = 3;
            activity.textStickerView.setGravity(Gravity.RIGHT);
            activity.middleImageView.setImageResource(R.drawable.align_right);
            return;
        }
        if (activity.alignmentMode == 3) {
            activity.alignmentMode = 1;
            activity.textStickerView.setGravity(Gravity.CENTER);
            activity.middleImageView.setImageResource(R.drawable.align_center);
        }
    }
}
