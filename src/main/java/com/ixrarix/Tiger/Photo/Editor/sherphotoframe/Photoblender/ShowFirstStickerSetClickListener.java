package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photoblender;

import android.view.View;

import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photosticerlibs.StickerCatalog;

/**
 * Shows StickerCatalog.firstStickerSet in stickerAdapter. ShowFourthStickerSetClickListener does the
 * same with fourthStickerSet.
 */
class ShowFirstStickerSetClickListener implements View.OnClickListener
{
	final Blenderactivity9 activity;
	ShowFirstStickerSetClickListener(Blenderactivity9 activity)
	{
		this.activity = activity;
	}
	@Override
	public void onClick(View v) 
	{
		activity.stickerAdapter.setImageIds(StickerCatalog.firstStickerSet);
	}
}
