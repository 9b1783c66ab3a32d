/*
 * Turns the typed text into a sticker. If textStickerView holds any text, focus is removed, the
 * save button highlighted and the keyboard hidden. The view is then drawn into a bitmap, added to
 * stickerView as a BitmapSticker, and the font dialog is dismissed. Empty text only shows a toast
 * and leaves the dialog open.
 */
package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photoblender;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Toast;

import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.R;
import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photosticerlibs.BitmapSticker;

class TextApplyClickListener implements View.OnClickListener {
    final Blenderactivity8 activity;
    TextApplyClickListener(Blenderactivity8 activity) { this.activity = activity; }
    public void onClick(View v) {
        // Only a length of zero is rejected, so text made of a single space passes and becomes a
        // sticker.
        if (activity.textStickerView.getText().toString().length() == 0) {
            Toast.makeText(activity, "Please Add Text", Toast.LENGTH_SHORT).show();
        } else {
            // Focus is turned off and the keyboard hidden before the snapshot is taken. The
            // sticker is a fixed bitmap, so later edits to textStickerView do not change it.
            activity.textStickerView.setFocusableInTouchMode(false);
            activity.textStickerView.setFocusable(false);
            activity.textStickerView.clearFocus();
            activity.keyboardImageView.setBackgroundResource(R.drawable.btnslecotres);
            activity.styleImageView.setBackgroundResource(R.drawable.btnslecotres);
            activity.textColorImageView.setBackgroundResource(R.drawable.btnslecotres);
            activity.backgroundImageView.setBackgroundResource(R.drawable.btnslecotres);
            activity.shadowImageView.setBackgroundResource(R.drawable.btnslecotres);
            activity.middleImageView.setBackgroundResource(R.drawable.btnslecotres);
            activity.saveTextImageView.setBackgroundResource(R.color.clrcod11);
            Blenderactivity8.hideKeyboard(activity, activity.textStickerView);
            BitmapDrawable drawable = new BitmapDrawable(activity.getResources(), Blenderactivity8.viewToBitmap(activity.textStickerView));
            activity.stickerView.addSticker(new BitmapSticker(drawable));
            // The dialog is dismissed last, after the sticker has been added.
            activity.fontDialog.dismiss();
        }
    }
}
