/*
 * A click listener whose click handler does nothing; it only keeps the Blenderactivity9 it was
 * built with.
 */
package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photoblender;

import android.view.View;

/**
 * Click listener that does nothing.
 */
class EmptyClickListener3 implements View.OnClickListener {
    final Blenderactivity9 activity;

    EmptyClickListener3(Blenderactivity9 activityRef) {
        this.activity = activityRef;
    }

    @Override
    public void onClick(View view) {
    }
}
