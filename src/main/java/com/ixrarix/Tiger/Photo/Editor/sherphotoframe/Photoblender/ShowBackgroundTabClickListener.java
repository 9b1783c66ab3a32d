package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photoblender;

import android.view.View;

import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photosticerlibs.BackgroundColorAdapter;
import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photosticerlibs.StickerCatalog;
import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.R;

class ShowBackgroundTabClickListener implements View.OnClickListener
{
	final Blenderactivity9 activity;
	ShowBackgroundTabClickListener(Blenderactivity9 activity)
	{
		this.activity = activity;
	}
	@Override
	public void onClick(View v) 
	{
		// Highlights backgroundImageView and shows the background colour list and its seek bar. The
		// font, text colour and shadow controls are hidden.
		activity.keyboardImageView.setBackgroundResource(R.drawable.btnslecotres);
		activity.styleImageView.setBackgroundResource(R.drawable.btnslecotres);
		activity.textColorImageView.setBackgroundResource(R.drawable.btnslecotres);
		activity.shadowImageView.setBackgroundResource(R.drawable.btnslecotres);
		activity.backgroundImageView.setBackgroundResource(R.color.clrcod11);
		activity.middleImageView.setBackgroundResource(R.drawable.btnslecotres);
   		activity.saveTextImageView.setBackgroundResource(R.drawable.btnslecotres);
		Blenderactivity9.hideKeyboard(activity, activity.textStickerView);
		activity.textGridView.setVisibility(View.GONE);
		activity.extraGridView.setVisibility(View.GONE);
		activity.backgroundGridView.setVisibility(View.VISIBLE);
		activity.colorGridView.setVisibility(View.GONE);
		activity.backgroundLayout.setVisibility(View.VISIBLE);
		activity.borderLayout.setVisibility(View.GONE);
		// A new BackgroundColorAdapter over StickerCatalog.colors is built on every click and replaces the
		// previous one.
		activity.backgroundColorAdapter = new BackgroundColorAdapter(activity, R.layout.editorxml23, StickerCatalog.colors, activity);
		activity.backgroundGridView.setAdapter(activity.backgroundColorAdapter);
	}
}
