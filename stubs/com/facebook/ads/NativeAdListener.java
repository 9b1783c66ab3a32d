// Stand-in for the Facebook Audience Network native ad listener (com.facebook.ads.NativeAdListener,
// with the AdListener methods it inherits there).
package com.facebook.ads;

public interface NativeAdListener {
    void onAdLoaded(Ad ad);

    void onError(Ad ad, AdError error);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);

    void onMediaDownloaded(Ad ad);
}
