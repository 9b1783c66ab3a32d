package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photoblender;

import android.view.View;

import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photosticerlibs.ShadowAdapter;
import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photosticerlibs.StickerCatalog;
import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.R;

class ShowStickerTabClickListener implements View.OnClickListener
{
	final Blenderactivity9 activity;
	ShowStickerTabClickListener(Blenderactivity9 activity)
	{
		this.activity = activity;
	}
	@Override
	public void onClick(View v) 
	{
		// Highlights shadowTab and shows the shadow list and its seek bar. The font, colour and
		// border controls are hidden.
		activity.keyboardTab.setBackgroundResource(R.drawable.btnslecotres);
		activity.fontTab.setBackgroundResource(R.drawable.btnslecotres);
		activity.colorTab.setBackgroundResource(R.drawable.btnslecotres);
		activity.borderTab.setBackgroundResource(R.drawable.btnslecotres);
		activity.shadowTab.setBackgroundResource(R.color.clrcod11);
		activity.styleTab.setBackgroundResource(R.drawable.btnslecotres);
   		activity.doneTab.setBackgroundResource(R.drawable.btnslecotres);
		Blenderactivity9.hideKeyboard(activity, activity.editText);
		activity.fontPanel.setVisibility(View.GONE);
		activity.colorPanel.setVisibility(View.GONE);
		activity.shadowList.setVisibility(View.VISIBLE);
		activity.borderList.setVisibility(View.GONE);
		activity.shadowSeekLayout.setVisibility(View.VISIBLE);
		activity.borderSeekLayout.setVisibility(View.GONE);
		// A new ShadowAdapter over StickerCatalog.colors is built on every click and replaces the
		// previous one.
		activity.shadowAdapter = new ShadowAdapter(activity, R.layout.editorxml23, StickerCatalog.colors, activity);
		activity.shadowList.setAdapter(activity.shadowAdapter);
	}
}
