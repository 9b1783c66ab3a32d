/*
 * Applies a threshold only when the user lets go of the seek bar, not on every step. It sets the
 * progress plus 10, so 0 gives 10, then calls applyThreshold; a null editor view is skipped.
 */
package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photocutter;

import android.widget.SeekBar;

class ThresholdSeekBarListener implements
		android.widget.SeekBar.OnSeekBarChangeListener {

	ThresholdSeekBarListener(Eraseracitiy3 activity) {
		this.activity = activity;
	}

	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
	}

	public void onStartTrackingTouch(SeekBar seekbar) {

	}

	public void onStopTrackingTouch(SeekBar seekbar) {
		if (activity.editorView != null) {
			activity.editorView.setThreshold(seekbar.getProgress() + 10);
			activity.editorView.applyThreshold();
		}
	}

	final Eraseracitiy3 activity;
}
