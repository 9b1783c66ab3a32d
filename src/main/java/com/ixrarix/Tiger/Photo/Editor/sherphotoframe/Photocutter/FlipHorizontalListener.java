/*
 * Mirrors the editor's photo left to right on each click and shows the result in its crop view.
 */
package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photocutter;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

class FlipHorizontalListener implements View.OnClickListener {
	final Eraseracitiy1 editor;

	FlipHorizontalListener(Eraseracitiy1 editor) {
		this.editor = editor;
	}

	public void onClick(View v) {
	        Matrix matrix = new Matrix();
	        // Scaling x by -1 reverses the columns; the new bitmap replaces photoBitmap, so a
	        // second click restores the original.
	        matrix.preScale(-1.0f, 1.0f);
	        editor.photoBitmap = Bitmap.createBitmap(editor.photoBitmap, 0, 0, editor.photoBitmap.getWidth(), editor.photoBitmap.getHeight(), matrix, true);
	        editor.cropView.setImageBitmap(editor.photoBitmap);
	}
}
