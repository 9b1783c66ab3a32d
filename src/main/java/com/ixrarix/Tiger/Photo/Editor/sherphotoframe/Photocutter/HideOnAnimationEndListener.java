/*
 * Animation listener that acts only when an animation ends, setting the activity's toolsPanel to
 * INVISIBLE; start and repeat events do nothing. The panel therefore stays visible for the whole
 * animation.
 */
package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photocutter;

import android.view.View;
import android.view.animation.Animation;

class HideOnAnimationEndListener implements Animation.AnimationListener {
    final Eraseracitiy3 activity;

    HideOnAnimationEndListener(Eraseracitiy3 activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The layout stays hidden after the animation but keeps its space.
        activity.toolsPanel.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
