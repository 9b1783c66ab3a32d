/*
 * Sets Eraseracitiy3's preview to a drawable scaled to its screen width and available height, and
 * then calls loadPictureAsync, so the picture load starts only after the preview is in place.
 */
package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photocutter;

import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photocutterlib.BitmapUtils;
import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.R;

class ImageLoadRunnable implements Runnable {
	ImageLoadRunnable(Eraseracitiy3 activity) {
		this.activity = activity;
	}

	public void run() {
		activity.imagePreview.setImageBitmap(BitmapUtils.loadScaledBitmap(
				activity, R.drawable.transperntremove_buttons1, activity.screenWidth,
				activity.availableHeight));
		activity.loadPictureAsync();
	}

	final Eraseracitiy3 activity;
}
