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
		if(activity.textStickerView.getText().toString().length() == 0)
		{
			Toast.makeText(activity, "Please Add Text", Toast.LENGTH_SHORT).show();
		}
		else
		{
			// Focus is dropped and the keyboard hidden before viewToBitmap takes the snapshot. The
			// sticker is a bitmap, so later edits to textStickerView do not change it.
			activity.textStickerView.setFocusableInTouchMode(false);
			activity.textStickerView.setFocusable(false);
			activity.textStickerView.clearFocus();
			activity.keyboardImageView.setBackgroundResource(R.drawable.btnslecotres);
	   		activity.styleImageView.setBackgroundResource(R.drawable.btnslecotres);
	   		activity.textColorImageView.setBackgroundResource(R.drawable.btnslecotres);
	   		activity.backgroundImageView.setBackgroundResource(R.drawable.btnslecotres);
	   		activity.shadowImageView.setBackgroundResource(R.drawable.btnslecotres);
	   		activity.middleImageView.setBackgroundResource(R.drawable.btnslecotres);
	   		// Only saveTextImageView is highlighted; the other six tabs are reset to the normal selector.
	   		activity.saveTextImageView.setBackgroundResource(R.color.clrcod11);
			Blenderactivity9.hideKeyboard(activity, activity.textStickerView);
	   		BitmapDrawable bd = new BitmapDrawable(activity.getResources(), Blenderactivity9.viewToBitmap(activity.textStickerView));
			activity.stickerView.addSticker(new BitmapSticker(bd));
			activity.fontDialog.dismiss();
		}
	}
}
