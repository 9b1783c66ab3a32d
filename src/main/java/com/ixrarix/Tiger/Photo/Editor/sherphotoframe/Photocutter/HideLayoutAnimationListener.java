/*
 * Drives the slide-down of a panel in Eraseracitiy4. As the animation starts the options bar is
 * shown, and when it ends both the brush and color panels are set to GONE, whichever one was
 * sliding.
 */
package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photocutter;

import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

class HideLayoutAnimationListener implements Animation.AnimationListener {
	HideLayoutAnimationListener(Eraseracitiy4 activity) {
		this.activity = activity;
	}

	public void onAnimationStart(Animation animation) {
		activity.optionsLayout
				.setVisibility(LinearLayout.VISIBLE);
	}

	public void onAnimationEnd(Animation animation) {
		activity.brushLayout
				.setVisibility(RelativeLayout.GONE);
		activity.colorPanelLayout
				.setVisibility(RelativeLayout.GONE);
	}

	public void onAnimationRepeat(Animation animation) {
	}

	final Eraseracitiy4 activity;
}
