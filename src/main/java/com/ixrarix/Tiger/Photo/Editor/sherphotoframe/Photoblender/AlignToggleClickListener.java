/*
 * Click handler for the alignment button of the text editor. Each tap moves the activity's
 * alignmentMode to the next value and applies the matching gravity to textStickerView and the
 * matching icon to middleImageView. The mode is stored on the activity, so it carries over between
 * taps. For example, a tap at mode 2 sets mode 3, right gravity and the align_right icon.
 */
package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photoblender;

import android.view.Gravity;
import android.view.View;

import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.R;

class AlignToggleClickListener implements View.OnClickListener {
    final Blenderactivity8 activity;
    AlignToggleClickListener(Blenderactivity8 activity) { this.activity = activity; }
    /**
     * alignmentMode must be 1, 2 or 3 here; any other value matches no branch, so gravity and icon stay
     * unchanged while the button backgrounds still update.
     */
    public void onClick(View v) {
        // All seven tab buttons go back to the btnslecotres background, and only middleImageView
        // gets the clrcod11 color, which marks the alignment button as the selected tab. The other
        // tab listeners follow the same pattern with their own button.
        activity.keyboardImageView.setBackgroundResource(R.drawable.btnslecotres);
        activity.styleImageView.setBackgroundResource(R.drawable.btnslecotres);
        activity.textColorImageView.setBackgroundResource(R.drawable.btnslecotres);
        activity.backgroundImageView.setBackgroundResource(R.drawable.btnslecotres);
        activity.shadowImageView.setBackgroundResource(R.drawable.btnslecotres);
        activity.middleImageView.setBackgroundResource(R.color.clrcod11);
        activity.saveTextImageView.setBackgroundResource(R.drawable.btnslecotres);

        // Cycles center -> left -> right -> center
        if (activity.alignmentMode == 1) {
            activity.alignmentMode = 2;
            activity.textStickerView.setGravity(Gravity.LEFT);
            activity.middleImageView.setImageResource(R.drawable.align_left);
        } else if (activity.alignmentMode == 2) {
            activity.alignmentMode = 3;
            activity.textStickerView.setGravity(Gravity.RIGHT);
            activity.middleImageView.setImageResource(R.drawable.align_right);
        } else if (activity.alignmentMode == 3) {
            activity.alignmentMode = 1;
            activity.textStickerView.setGravity(Gravity.CENTER);
            activity.middleImageView.setImageResource(R.drawable.align_center);
        }
    }
}
