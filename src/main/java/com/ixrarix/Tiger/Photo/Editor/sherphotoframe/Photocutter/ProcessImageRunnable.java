/*
 * Worker-thread body for processBitmap: it builds the masked bitmap, stores it in slot 0 of the
 * array it shares with the dismiss listener, then dismisses the progress dialog. The result is
 * stored before the dismissal, so the listener reads the finished value; Dialog.dismiss may be
 * called from any thread.
 */
package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photocutter;

import android.app.ProgressDialog;
import android.graphics.Bitmap;

class ProcessImageRunnable implements Runnable {

	ProcessImageRunnable(Eraseracitiy4 activity,
			Bitmap[] results, Bitmap sourceBitmap, int radius,
			ProgressDialog progressDialog) {
		this.activity = activity;
		this.results = results;
		this.sourceBitmap = sourceBitmap;
		this.blurRadius = radius;
		this.progressDialog = progressDialog;
	}

	public void run() {
		results[0] = activity.createMaskedBitmap(
				sourceBitmap, blurRadius);
		progressDialog.dismiss();
	}

	private final Bitmap[] results;
	private final Bitmap sourceBitmap;
	private final int blurRadius;
	private final ProgressDialog progressDialog;
	final Eraseracitiy4 activity;
}
