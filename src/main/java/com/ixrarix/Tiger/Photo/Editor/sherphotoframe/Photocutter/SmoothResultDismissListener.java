/*
 * Runs on the UI thread when the progress dialog closes. It publishes the worker's result as the
 * static editedBitmap and shows it; a null result from a failed build leaves the image view empty.
 */
package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photocutter;

import android.content.DialogInterface;
import android.graphics.Bitmap;

class SmoothResultDismissListener implements DialogInterface.OnDismissListener {

	SmoothResultDismissListener(Eraseracitiy4 activity, Bitmap[] results) {
		this.activity = activity;
		this.results = results;
	}

	public void onDismiss(DialogInterface dialog) {
		activity.imageView.setImageBitmap(Eraseracitiy4.editedBitmap = results[0]);
	}

	private final Bitmap[] results;
	final Eraseracitiy4 activity;
}
