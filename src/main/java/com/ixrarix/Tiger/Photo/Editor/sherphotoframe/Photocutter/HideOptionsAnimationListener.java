/*
 * Sets the editor's options layout to GONE only when the animation it listens to ends, so the
 * layout stays visible for the whole animation and then takes no space.
 */
package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photocutter;

import android.view.View;
import android.view.animation.Animation;

class HideOptionsAnimationListener implements Animation.AnimationListener {
	final Eraseracitiy4 editor;

	HideOptionsAnimationListener(Eraseracitiy4 editor) {
		this.editor = editor;
	}

	public void onAnimationStart(Animation animation) {}

	public void onAnimationEnd(Animation animation) {
		editor.optionsLayout.setVisibility(View.GONE);
	}

	public void onAnimationRepeat(Animation animation) {}
}
