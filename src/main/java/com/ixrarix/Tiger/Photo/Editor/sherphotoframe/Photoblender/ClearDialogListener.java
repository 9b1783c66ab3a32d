/*
 * Dialog handler that resets Blenderactivity8's canvas: it hides the seek-bar and button panels,
 * sets the matching flags, removes every sticker, clears the center image and background colour,
 * and drops the selected sticker view.
 */
package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photoblender;

import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;

 class ClearDialogListener implements DialogInterface.OnClickListener {
    final Blenderactivity8 activity;
    ClearDialogListener(Blenderactivity8 a){
        activity = a;
    }
    public void onClick(DialogInterface dialog, int which)
    {
        activity.showSeekBarLayout.setVisibility(View.GONE);
        activity.overlayVisible = true;
        activity.buttonLayout.setVisibility(View.GONE);
        activity.backgroundPanelHidden = true;
        activity.deleteButton.setVisibility(View.INVISIBLE);
        activity.stickerLayout.removeAllViews();
        activity.centerImageView.setImageBitmap(null);
		activity.middleLayout.setBackgroundColor(Color.TRANSPARENT);
		// With tempImageView null, a later tap handled by ClearStickerListener does nothing.
		activity.tempImageView=null;
    }
}
