/*
 * Applies one button update in a single pass: it sets the button's background drawable and enabled
 * state and writes the count into the label. Android views may only be changed on the UI thread,
 * so this must run there.
 */
package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photocutter;

import android.widget.ImageView;
import android.widget.TextView;

class UpdateButtonRunnable implements Runnable {
    final Eraseracitiy3 activity;
    private final ImageView button;
    private final int backgroundRes;
    private final boolean enabled;
    private final TextView label;
    private final int count;

    UpdateButtonRunnable(Eraseracitiy3 activity, ImageView _button, int _drawableRes, boolean _enabled, TextView _label, int _count) {
        this.activity = activity;
        this.button = _button;
        this.backgroundRes = _drawableRes;
        this.enabled = _enabled;
        this.label = _label;
        this.count = _count;
    }

    @Override
    public void run() {
        this.button.setBackgroundResource(this.backgroundRes);
        this.button.setEnabled(this.enabled);
        // String.valueOf is needed because setText with a bare int would treat it as a string
        // resource id.
        this.label.setText(String.valueOf(this.count));
    }
}
