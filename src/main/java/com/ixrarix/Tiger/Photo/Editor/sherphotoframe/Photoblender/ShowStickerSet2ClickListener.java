/*
 * A click on the attached view replaces the image ids held by the activity's sticker adapter; the
 * clicked view and the event are not read.
 */
package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photoblender;

import android.view.View;

import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photosticerlibs.StickerCatalog;

/**
 * Shows StickerCatalog.stickerSet2 in stickerAdapter. ShowStickerSet4ClickListener does the
 * same with stickerSet4.
 */
class ShowStickerSet2ClickListener implements View.OnClickListener
{
	final Blenderactivity9 activity;
	ShowStickerSet2ClickListener(Blenderactivity9 activity)
	{
		this.activity = activity;
	}
	@Override
	public void onClick(View v) 
	{
		// Each click passes the same static array, so tapping the button again shows the same set.
		activity.stickerAdapter.setImageIds(StickerCatalog.stickerSet2);
	}
}
