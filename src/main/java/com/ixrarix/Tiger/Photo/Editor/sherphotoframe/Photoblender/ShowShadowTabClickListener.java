package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photoblender;

import android.view.View;

import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photosticerlibs.ShadowColorAdapter;
import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photosticerlibs.StickerCatalog;
import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.R;

class ShowShadowTabClickListener implements View.OnClickListener
{
	final Blenderactivity9 activity;
	ShowShadowTabClickListener(Blenderactivity9 activity)
	{
		this.activity = activity;
	}
	@Override
	public void onClick(View v) 
	{
		// Highlights shadowImageView and shows the shadow colour list and its seek bar. The font,
		// text colour and background controls are hidden.
		activity.keyboardImageView.setBackgroundResource(R.drawable.btnslecotres);
		activity.styleImageView.setBackgroundResource(R.drawable.btnslecotres);
		activity.textColorImageView.setBackgroundResource(R.drawable.btnslecotres);
		activity.shadowImageView.setBackgroundResource(R.color.clrcod11);
		activity.backgroundImageView.setBackgroundResource(R.drawable.btnslecotres);
		activity.middleImageView.setBackgroundResource(R.drawable.btnslecotres);
   		activity.saveTextImageView.setBackgroundResource(R.drawable.btnslecotres);
		Blenderactivity9.hideKeyboard(activity, activity.textStickerView);
		activity.textGridView.setVisibility(View.GONE);
		activity.extraGridView.setVisibility(View.GONE);
		activity.backgroundGridView.setVisibility(View.GONE);
		activity.colorGridView.setVisibility(View.VISIBLE);
		activity.backgroundLayout.setVisibility(View.GONE);
		activity.borderLayout.setVisibility(View.VISIBLE);
		// A new ShadowColorAdapter over StickerCatalog.colors is built on every click and replaces the
		// previous one.
		activity.shadowColorAdapter = new ShadowColorAdapter(activity, R.layout.editorxml23, StickerCatalog.colors, activity);
		activity.colorGridView.setAdapter(activity.shadowColorAdapter);
	}
}
