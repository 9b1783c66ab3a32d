/*
 * Sets the editor view's radius to the progress plus 2 and redraws, so progress 0 gives a radius
 * of 2 and progress 30 gives 32. Nothing happens while the view is null.
 */
package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photocutter;

import android.widget.SeekBar;

class RadiusSeekBarListener implements
		android.widget.SeekBar.OnSeekBarChangeListener {

	RadiusSeekBarListener(Eraseracitiy3 activity) {
		this.activity = activity;
	}

	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
		if (activity.editorView != null) {
			activity.editorView.setRadius(progress + 2);
			activity.editorView.invalidate();
		}
	}

	public void onStartTrackingTouch(SeekBar seekbar) {
	}

	public void onStopTrackingTouch(SeekBar seekbar) {
	}

	final Eraseracitiy3 activity;
}
