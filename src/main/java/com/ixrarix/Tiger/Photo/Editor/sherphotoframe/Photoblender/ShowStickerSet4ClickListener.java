/*
 * A click on the attached view swaps the sticker adapter's image ids for a catalog set; no panel
 * or button state changes.
 */
package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photoblender;

import android.view.View;

import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photosticerlibs.StickerCatalog;

/**
 * Shows StickerCatalog.stickerSet4 in stickerAdapter, the counterpart of
 * ShowStickerSet2ClickListener.
 */
class ShowStickerSet4ClickListener implements View.OnClickListener
{
	final Blenderactivity9 activity;
	ShowStickerSet4ClickListener(Blenderactivity9 activity)
	{
		this.activity = activity;
	}
	@Override
	public void onClick(View v) 
	{
		// Each click passes the same static array, so repeated taps have no further effect.
		activity.stickerAdapter.setImageIds(StickerCatalog.stickerSet4);
	}
}
