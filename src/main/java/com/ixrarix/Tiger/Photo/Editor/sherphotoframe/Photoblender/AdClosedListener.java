/*
 * Ad callback that calls Blenderactivity8.loadInterstitial each time the ad it is attached to is
 * closed.
 */
package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photoblender;

import com.google.android.gms.ads.AdListener;

  class AdClosedListener extends AdListener {
    final Blenderactivity8 activity;
    AdClosedListener(Blenderactivity8 a){
        activity = a;

    }
    @Override
    public void onAdClosed() {
        activity.loadInterstitial();
    }
}
