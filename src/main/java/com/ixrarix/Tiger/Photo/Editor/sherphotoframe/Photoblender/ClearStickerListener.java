/*
 * Click handler that removes the currently selected sticker from Blenderactivity8 and hides its
 * delete button and seek-bar panel; with no selection it does nothing.
 */
package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photoblender;

import android.view.View;
import android.widget.RelativeLayout;

 class ClearStickerListener implements View.OnClickListener
{
    final Blenderactivity8 activity;
    ClearStickerListener(Blenderactivity8 a){
        activity = a;
    }
    public void onClick(View v)
    {
        if (activity.tempImageView != null) {

            activity.tempImageView.setImageBitmap(null);
            // The selected view's parent is taken to be a RelativeLayout holding only this
            // sticker, so clearing all its views removes the sticker.
            RelativeLayout parent = (RelativeLayout) activity.tempImageView.getParent();
            parent.removeAllViews();
            // Detaching the touch listener stops the now-empty container from reacting to
            // gestures.
            parent.setOnTouchListener(null);
            // Nulling the selection makes a second tap a no-op.
            activity.tempImageView = null;
            activity.deleteButton.setVisibility(View.INVISIBLE);
            activity.showSeekBarLayout.setVisibility(View.GONE);
            activity.overlayVisible = true;
        }
    }
}
