/*
 * Loads a fresh interstitial in Eraseracitiy1 each time the shown one is closed, so another is
 * ready.
 */
package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photocutter;

import com.google.android.gms.ads.AdListener;

class CropAdListener extends AdListener {
	CropAdListener(Eraseracitiy1 cropActivity) {
		this.cropActivity = cropActivity;
	}

	public void onAdClosed() {
		cropActivity.loadInterstitial();
	}

	final Eraseracitiy1 cropActivity;
}
