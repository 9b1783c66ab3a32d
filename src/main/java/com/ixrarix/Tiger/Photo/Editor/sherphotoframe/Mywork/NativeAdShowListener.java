package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Mywork;

import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.at;
import com.facebook.ads.au;
import com.facebook.ads.av;
import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.R;

/**
 * Adds the rendered native ad to the container once it has loaded.
 */
class NativeAdShowListener implements at {
    final Saveactivity6 activity;

    NativeAdShowListener(Saveactivity6 activity) {
        this.activity = activity;
    }

    @Override
    public void c(com.facebook.ads.b ad) {
    }

    @Override
    public void a(com.facebook.ads.b ad, com.facebook.ads.i adError) {
    }

    @Override
    public void a(com.facebook.ads.b ad) {
        // This runs on every call, so each call adds one more view to the container.
        View NativeAdView = au.a(this.activity, this.activity.nativeAd, av.HEIGHT_300);
        // The container must be a LinearLayout, or this cast throws ClassCastException.
        LinearLayout adChoicesContainer = (LinearLayout) activity.findViewById(R.id.native_ad_container);
        adChoicesContainer.addView(NativeAdView);
    }

    @Override
    public void b(com.facebook.ads.b ad) {
    }

    @Override
    public void d(com.facebook.ads.b ad) {
    }
}
