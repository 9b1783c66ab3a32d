/*
 * Applies a colour chosen in the AmbilWarna picker as the plain background of the blender screen,
 * and moves the one-time tutorial on from its first step. onOk fills middleLayout with the colour
 * and records it in pickedBackgroundColor, so the next picker opens on it. It then clears the
 * centre image and hides the seek bar and button panels through Blenderactivity8's static views
 * and flags.
 */
package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photoblender;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.RelativeLayout;

import yuku.ambilwarna.AmbilWarnaDialog;

class ColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener
{
	final ColorPickerClickListener parent;
	ColorPickerListener(ColorPickerClickListener parent)
	{
		this.parent = parent;
	}
	@Override
	public void onCancel(AmbilWarnaDialog dialog) {}
	@Override
	public void onOk(AmbilWarnaDialog dialog, int color) 
	{
		parent.activity.middleLayout.setBackgroundColor(color);
		parent.activity.pickedBackgroundColor = color;
		parent.activity.middleLayout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.MATCH_PARENT));
		Blenderactivity8.centerImageView.setImageBitmap(null);
		Blenderactivity8.showSeekBarLayout.setVisibility(View.GONE);
		Blenderactivity8.overlayVisible = true;
		Blenderactivity8.buttonLayout.setVisibility(View.GONE);
		Blenderactivity8.backgroundPanelHidden = true;
		// Advance the tutorial from step 0 to step 1
		if(Blenderactivity8.preferences.getInt("tut", 9)==0)
		{
			Blenderactivity8.buttonLayout.setVisibility(View.GONE);
			Blenderactivity8.backgroundPanelHidden = true;
			Blenderactivity8.clickBackTextView.setVisibility(View.GONE);
    		Blenderactivity8.photoClickTextView.setVisibility(View.VISIBLE);
    		
    		Blenderactivity8.backgroundButton.setEnabled(false);
    		Blenderactivity8.galleryCameraButton.setEnabled(true);
    		Blenderactivity8.overlayButton.setEnabled(false);
    		Blenderactivity8.deleteButton.setEnabled(false);
    		Blenderactivity8.saveButton.setEnabled(false);
    		
			// When no tutorial value is stored, getInt returns 9, so this block runs only when the
			// saved step is exactly 0.
			SharedPreferences.Editor editor = Blenderactivity8.preferences.edit();
			editor.putInt("tut", 1);
		 	// commit writes synchronously, so a later read of tut sees 1 and this block is
		 	// skipped.
		 	editor.commit();
		}
	}
}
