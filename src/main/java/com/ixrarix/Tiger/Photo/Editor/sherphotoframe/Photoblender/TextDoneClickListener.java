package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photoblender;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Toast;

import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photosticerlibs.BitmapSticker;
import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.R;

class TextDoneClickListener implements View.OnClickListener
{
	final Blenderactivity9 activity;
	TextDoneClickListener(Blenderactivity9 activity)
	{
		this.activity = activity;
	}
	@Override
	public void onClick(View v) 
	{
		// Empty text shows a toast and keeps the dialog open, and no sticker is added.
		if(activity.editText.getText().toString().length() == 0)
		{
			Toast.makeText(activity, "Please Add Text", Toast.LENGTH_SHORT).show();
		}
		else
		{
			// Focus is dropped and the keyboard hidden before viewToBitmap takes the snapshot. The
			// sticker is a bitmap, so later edits to editText do not change it.
			activity.editText.setFocusableInTouchMode(false);
			activity.editText.setFocusable(false);
			activity.editText.clearFocus();
			activity.keyboardTab.setBackgroundResource(R.drawable.btnslecotres);
	   		activity.fontTab.setBackgroundResource(R.drawable.btnslecotres);
	   		activity.colorTab.setBackgroundResource(R.drawable.btnslecotres);
	   		activity.shadowTab.setBackgroundResource(R.drawable.btnslecotres);
	   		activity.borderTab.setBackgroundResource(R.drawable.btnslecotres);
	   		activity.styleTab.setBackgroundResource(R.drawable.btnslecotres);
	   		// Only doneTab is highlighted; the other six tabs are reset to the normal selector.
	   		activity.doneTab.setBackgroundResource(R.color.clrcod11);
			Blenderactivity9.hideKeyboard(activity, activity.editText);
	   		BitmapDrawable bd = new BitmapDrawable(activity.getResources(), Blenderactivity9.viewToBitmap(activity.editText));
			activity.stickerView.addSticker(new BitmapSticker(bd));
			activity.textDialog.dismiss();
		}
	}
}
