/*
 * Click handler that publishes Blenderactivity7's edited bitmap through the static
 * Blenderactivity9.sharedBitmap and then closes the screen.
 */
package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photoblender;

import android.view.View;

class SaveAndFinishListener implements View.OnClickListener {
    final Blenderactivity7 activity;

    SaveAndFinishListener(Blenderactivity7 a) {
        activity = a;
    }

    public void onClick(View view) {
        // Set before finish() so the bitmap is in place when this screen closes.
        Blenderactivity9.sharedBitmap = activity.bitmap;
        activity.finish();
    }
}
