/*
 * Marks the keyboard button as the selected tab, resets the other six toolbar buttons, and toggles
 * the soft keyboard through the input method service.
 */
package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photoblender;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.R;

/**
 * Opens/toggles soft keyboard for text editing.
 */
class ToggleKeyboardClickListener implements View.OnClickListener {
    final Blenderactivity9 activity;

    ToggleKeyboardClickListener(Blenderactivity9 activityRef) {
        this.activity = activityRef;
    }

    @Override
    public void onClick(View view) {
        // The clrcod11 colour marks the selected tab and the btnslecotres drawable marks the rest,
        // as in the other tab listeners.
        activity.keyboardImageView.setBackgroundResource(R.color.clrcod11);
        activity.styleImageView.setBackgroundResource(R.drawable.btnslecotres);
        activity.textColorImageView.setBackgroundResource(R.drawable.btnslecotres);
        activity.shadowImageView.setBackgroundResource(R.drawable.btnslecotres);
        activity.backgroundImageView.setBackgroundResource(R.drawable.btnslecotres);
        activity.middleImageView.setBackgroundResource(R.drawable.btnslecotres);
        activity.saveTextImageView.setBackgroundResource(R.drawable.btnslecotres);

        InputMethodManager keyboardManager =
                (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The same click shows the keyboard when it is hidden and hides it when it is shown; the
        // flags ask for a forced show and, when hiding, an implicit-only hide.
        keyboardManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
}
