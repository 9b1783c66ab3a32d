package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photocutter;

import android.view.View;
import android.view.animation.Animation;

class ShowToolsAnimationListener implements Animation.AnimationListener {
    final Eraseracitiy3 activity;

    ShowToolsAnimationListener(Eraseracitiy3 activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // Set at the start so the layout shows while it animates.
        activity.toolsPanel.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The bottom bar leaves the layout once the animation ends.
        activity.bottomBar.setVisibility(View.GONE);
    }
}
