/*
 * Applies the seek bar value only when the user releases it. Zero restores
 * Eraseracitiy3.finalBitmap and also stores it in Eraseracitiy4.editedBitmap; any other value goes
 * to the editor's processBitmap.
 */
package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photocutter;

import android.widget.SeekBar;

class SmoothSeekBarListener implements SeekBar.OnSeekBarChangeListener {
	final Eraseracitiy4 editor;

	SmoothSeekBarListener(Eraseracitiy4 editor) {
		this.editor = editor;
	}

	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {}

	public void onStartTrackingTouch(SeekBar seekBar) {}

	public void onStopTrackingTouch(SeekBar seekBar) {
		if (seekBar.getProgress() == 0)
			editor.imageView.setImageBitmap(Eraseracitiy4.editedBitmap = Eraseracitiy3.finalBitmap);
		else
			editor.processBitmap(Eraseracitiy3.finalBitmap, seekBar.getProgress());
	}
}
