/*
 * When clicked, takes the crop view's cropped image, stores it in the static
 * Eraseracitiy1.sharedBitmap, opens Eraseracitiy3, shows an interstitial and closes the editor.
 */
package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photocutter;

import android.content.Intent;
import android.view.View;

class CropDoneListener implements View.OnClickListener {
	final Eraseracitiy1 editor;

	CropDoneListener(Eraseracitiy1 editor) {
		this.editor = editor;
	}

	public void onClick(View v) {
		Eraseracitiy1.sharedBitmap = editor.cropView.getCroppedImage();
		Intent intent = new Intent(editor, Eraseracitiy3.class);
		editor.startActivity(intent);
		editor.showInterstitial();
		editor.finish();
	}
}
