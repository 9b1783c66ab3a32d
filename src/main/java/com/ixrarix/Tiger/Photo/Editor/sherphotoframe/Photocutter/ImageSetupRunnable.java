/*
 * Shows editedBitmap in the editor's image view and sizes the canvas layout to that bitmap. It
 * then shrinks the layout to 90% on both axes around its default center pivot, which leaves the
 * layout size unchanged.
 */
package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photocutter;

import android.annotation.SuppressLint;

class ImageSetupRunnable implements Runnable {

	ImageSetupRunnable(Eraseracitiy4 activity) {
		this.activity = activity;
	}

	@SuppressLint("NewApi")
	public void run() {
		activity.imageView.setImageBitmap(Eraseracitiy4.editedBitmap);
		activity.canvasLayout.getLayoutParams().width = Eraseracitiy4.editedBitmap
				.getWidth();
		activity.canvasLayout.getLayoutParams().height = Eraseracitiy4.editedBitmap
				.getHeight();
		activity.canvasLayout.setScaleX(0.90f);
		activity.canvasLayout.setScaleY(0.90f);
	}

	final Eraseracitiy4 activity;
}
