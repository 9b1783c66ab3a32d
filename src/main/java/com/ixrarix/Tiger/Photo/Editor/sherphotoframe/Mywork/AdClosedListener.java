package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Mywork;

import com.google.android.gms.ads.AdListener;

/**
 * Loads the next interstitial once the current one is closed.
 */
class AdClosedListener extends AdListener {
    final Saveactivity5 activity;

    AdClosedListener(Saveactivity5 activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        // This runs on every close, so each shown ad is followed by a new load request.
        activity.loadInterstitial();
    }
}
