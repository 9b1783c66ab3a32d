/*
 * Native ad callbacks for Saveactivity2 from Facebook's Audience Network; only onAdLoaded acts,
 * while errors, impressions, clicks and media downloads are ignored.
 */
package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Mywork;

import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.ixrarix.Tiger.Photo.Editor.sherphotoframe.R;

/**
 * Adds the rendered native ad to the container once it has loaded.
 */
class NativeAdLoadListener implements NativeAdListener {
    final Saveactivity2 activity;

    NativeAdLoadListener(Saveactivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Renders the activity's nativeAd field rather than the callback's ad argument, so that
        // field must hold the ad this listener was attached to.
        View adView = NativeAdView.render(activity, activity.nativeAd, NativeAdView.Type.HEIGHT_300);
        LinearLayout adContainer = activity.findViewById(R.id.native_ad_container);
        // addView appends, so each further load adds another ad view to the container.
        adContainer.addView(adView);
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }
}
