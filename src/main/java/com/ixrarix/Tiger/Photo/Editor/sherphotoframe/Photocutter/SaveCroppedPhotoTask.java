/*
 * Saves an edited bitmap in the background while a progress dialog is shown, then reports the
 * outcome. onPreExecute opens the dialog on the editor. doInBackground trims fully transparent
 * borders, sets the shared PhotoEditorApplication.fileBaseName from the app name and the current
 * time, and calls the editor's saveBitmap. onPostExecute dismisses the dialog, then either opens
 * Myslash and finishes the editor or shows a failure toast. The saved flag carries the result from
 * the background step to the UI step.
 */
package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photocutter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import android.widget.Toast;

import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Myslash;
import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.PhotoEditorApplication;
import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.R;
import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photocutterlib.SaveProgressDialog;

import java.util.Calendar;

public class SaveCroppedPhotoTask extends AsyncTask<Void, Void, Void> {
	private boolean saved;
	private Bitmap bitmap;
	/**
	 * Captured at construction; if either is zero, nothing is saved, saved stays false and the
	 * failure toast is shown.
	 */
	private int imageWidth, imageHeight;
	private Context context;
	final Eraseracitiy4 editor;

	public SaveCroppedPhotoTask(Eraseracitiy4 editor, Context context, Bitmap bitmap) {
		this.editor = editor;
		this.context = context;
		this.imageWidth = bitmap.getWidth();
		this.imageHeight = bitmap.getHeight();
		this.bitmap = bitmap;
	}

	@Override
	protected void onPreExecute() {
		editor.saveDialog = new SaveProgressDialog(editor);
		editor.saveDialog.setMessage("Save Photo...");
		editor.saveDialog.show();
		super.onPreExecute();
	}

	@Override
	protected Void doInBackground(Void... voids) {
		if (imageWidth != 0 && imageHeight != 0) {
			bitmap = trimTransparentBorders(bitmap);
			PhotoEditorApplication.fileBaseName = context.getString(
					R.string.app_name1) + "_"
					+ Calendar.getInstance().getTimeInMillis();
			saved = editor.saveBitmap("", 100, bitmap);
		}
		return null;
	}

	@Override
	protected void onPostExecute(Void aVoid) {
		if (editor.saveDialog != null) {
			editor.saveDialog.dismiss();
		}

		if (saved) {
			Toast.makeText(context, "Save photo in Cut Creation", Toast.LENGTH_SHORT)
					.show();
			Intent intent = new Intent(context, Myslash.class);
            context.startActivity(intent);
			editor.finish();
		} else {
			Toast.makeText(context, "Save Failed", Toast.LENGTH_SHORT).show();
		}
		super.onPostExecute(aVoid);
	}

	// Crops the bitmap to the bounds of its non-transparent pixels
	private Bitmap trimTransparentBorders(Bitmap bitmap) {
		// The minimum bounds start past the last pixel and the maximum bounds start at zero, so
		// the first non-transparent pixel sets all four.
		int leftBound = bitmap.getWidth(), topBound = bitmap.getHeight(),
				rightBound = 0, bottomBound = 0;

		for (int x = 0; x < bitmap.getWidth(); x++) {
			for (int y = 0; y < bitmap.getHeight(); y++) {
				if (bitmap.getPixel(x, y) != Color.TRANSPARENT) {
					if (topBound > y) {
						topBound = y;
					}
					if (bottomBound < y) {
						bottomBound = y;
					}

					if (leftBound > x) {
						leftBound = x;
					}
					if (rightBound < x) {
						rightBound = x;
					}
				}
			}
		}

		// The bounds are inclusive; an image with no opaque pixel keeps inverted bounds and is kept
		// as is.
		if (rightBound - leftBound + 1 > 0 && bottomBound - topBound + 1 > 0) {
			// Example: opaque pixels spanning x 3 to 7 and y 2 to 5 give a 5 by 4 bitmap taken
			// from (3, 2).
			bitmap = Bitmap.createBitmap(bitmap, leftBound, topBound, rightBound - leftBound + 1, bottomBound - topBound + 1);
		}

		return bitmap;
	}
}
