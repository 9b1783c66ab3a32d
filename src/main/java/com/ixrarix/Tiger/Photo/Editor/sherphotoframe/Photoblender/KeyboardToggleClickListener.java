/*
 * Click handler for the keyboard tab. It marks the keyboard button as selected and toggles the
 * soft keyboard. It does not change which grids or layouts the other tabs have shown or hidden.
 */
package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photoblender;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.R;

class KeyboardToggleClickListener implements View.OnClickListener {
    final Blenderactivity8 activity;
    KeyboardToggleClickListener(Blenderactivity8 activity) { this.activity = activity; }
    public void onClick(View v) {
        activity.keyboardImageView.setBackgroundResource(R.color.clrcod11);
        activity.styleImageView.setBackgroundResource(R.drawable.btnslecotres);
        activity.textColorImageView.setBackgroundResource(R.drawable.btnslecotres);
        activity.backgroundImageView.setBackgroundResource(R.drawable.btnslecotres);
        activity.shadowImageView.setBackgroundResource(R.drawable.btnslecotres);
        activity.middleImageView.setBackgroundResource(R.drawable.btnslecotres);
        activity.saveTextImageView.setBackgroundResource(R.drawable.btnslecotres);
        // toggleSoftInput shows the keyboard with SHOW_FORCED when it is hidden; when it is
        // showing, it hides it with the HIDE_IMPLICIT_ONLY flag. No view is given focus here, so
        // typing goes to whichever view already holds focus.
        InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
}
