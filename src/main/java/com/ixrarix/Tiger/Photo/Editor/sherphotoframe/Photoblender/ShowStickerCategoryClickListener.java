package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photoblender;

import android.view.View;

import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photosticerlibs.StickerCatalog;

/**
 * Shows StickerCatalog.stickerSet2 in stickerAdapter. ShowEffectCategoryClickListener does the
 * same with stickerSet4.
 */
class ShowStickerCategoryClickListener implements View.OnClickListener
{
	final Blenderactivity9 activity;
	ShowStickerCategoryClickListener(Blenderactivity9 activity)
	{
		this.activity = activity;
	}
	@Override
	public void onClick(View v) 
	{
		activity.stickerAdapter.setImageIds(StickerCatalog.stickerSet2);
	}
}
