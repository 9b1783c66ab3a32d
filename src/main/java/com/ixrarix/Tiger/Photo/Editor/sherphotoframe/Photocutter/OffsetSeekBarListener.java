/*
 * Maps seek bar progress to the editor view's offset by subtracting 150, so 150 means no offset, 0
 * gives -150 and 200 gives 50. It redraws right away and does nothing while the view is null.
 */
package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photocutter;

import android.widget.SeekBar;

class OffsetSeekBarListener implements
		android.widget.SeekBar.OnSeekBarChangeListener {

	OffsetSeekBarListener(Eraseracitiy3 activity) {
		this.activity = activity;
	}

	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
		if (activity.editorView != null) {
			activity.editorView.setOffset(progress - 150);
			activity.editorView.invalidate();
		}
	}

	public void onStartTrackingTouch(SeekBar seekbar) {

	}

	public void onStopTrackingTouch(SeekBar seekbar) {
	}

	final Eraseracitiy3 activity;
}
