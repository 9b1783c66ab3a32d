package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photoblender;

import android.view.View;

import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photosticerlibs.BorderAdapter;
import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photosticerlibs.StickerCatalog;
import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.R;

class ShowEffectTabClickListener implements View.OnClickListener
{
	final Blenderactivity9 activity;
	ShowEffectTabClickListener(Blenderactivity9 activity)
	{
		this.activity = activity;
	}
	@Override
	public void onClick(View v) 
	{
		// Highlights borderTab and shows the border list and its seek bar. The font, colour and
		// shadow controls are hidden.
		activity.keyboardTab.setBackgroundResource(R.drawable.btnslecotres);
		activity.fontTab.setBackgroundResource(R.drawable.btnslecotres);
		activity.colorTab.setBackgroundResource(R.drawable.btnslecotres);
		activity.borderTab.setBackgroundResource(R.color.clrcod11);
		activity.shadowTab.setBackgroundResource(R.drawable.btnslecotres);
		activity.styleTab.setBackgroundResource(R.drawable.btnslecotres);
   		activity.doneTab.setBackgroundResource(R.drawable.btnslecotres);
		Blenderactivity9.hideKeyboard(activity, activity.editText);
		activity.fontPanel.setVisibility(View.GONE);
		activity.colorPanel.setVisibility(View.GONE);
		activity.shadowList.setVisibility(View.GONE);
		activity.borderList.setVisibility(View.VISIBLE);
		activity.shadowSeekLayout.setVisibility(View.GONE);
		activity.borderSeekLayout.setVisibility(View.VISIBLE);
		// A new BorderAdapter over StickerCatalog.colors is built on every click and replaces the
		// previous one.
		activity.borderAdapter = new BorderAdapter(activity, R.layout.editorxml23, StickerCatalog.colors, activity);
		activity.borderList.setAdapter(activity.borderAdapter);
	}
}
