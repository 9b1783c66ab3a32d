/*
 * Receives the color chosen in an AmbilWarna dialog, stores it as the editor's selected color and
 * paints the canvas layout's background with it; cancelling changes nothing.
 */
package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photocutter;

import yuku.ambilwarna.AmbilWarnaDialog;

class ColorPickListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
	ColorPickListener(Eraseracitiy4 activity) {
		this.activity = activity;
	}

	public void onOk(AmbilWarnaDialog dialog, int color) {
		activity.selectedColor = color;
		activity.canvasLayout
				.setBackgroundColor(activity.selectedColor);
	}

	public void onCancel(AmbilWarnaDialog dialog) {
	}

	final Eraseracitiy4 activity;
}
