package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photoblender;

import com.google.android.gms.ads.AdListener;

/**
 * loadInterstitial runs only when the ad is closed. A failed load does not call it.
 */
class AdCloseListener extends AdListener
{
	final Blenderactivity9 activity;
	AdCloseListener(Blenderactivity9 activity)
	{
		this.activity = activity;
	}
	@Override
	public void onAdClosed()
	{
		activity.loadInterstitial();
	}
}
