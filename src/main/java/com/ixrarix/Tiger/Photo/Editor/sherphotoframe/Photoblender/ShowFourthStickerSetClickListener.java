package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photoblender;

import android.view.View;

import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photosticerlibs.StickerCatalog;

/**
 * Shows StickerCatalog.fourthStickerSet in stickerAdapter, the counterpart of
 * ShowFirstStickerSetClickListener.
 */
class ShowFourthStickerSetClickListener implements View.OnClickListener
{
	final Blenderactivity9 activity;
	ShowFourthStickerSetClickListener(Blenderactivity9 activity)
	{
		this.activity = activity;
	}
	@Override
	public void onClick(View v) 
	{
		activity.stickerAdapter.setImageIds(StickerCatalog.fourthStickerSet);
	}
}
