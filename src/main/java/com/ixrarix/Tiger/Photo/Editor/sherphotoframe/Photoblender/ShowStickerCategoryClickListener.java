package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photoblender;

import android.view.View;

import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photosticerlibs.StickerCatalog;

/**
 * Shows StickerCatalog.stickerCategory in stickerPanel. ShowEffectCategoryClickListener does the
 * same with effectCategory.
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
		activity.stickerPanel.showCategory(StickerCatalog.stickerCategory);
	}
}
