// Stand-in for the Google Mobile Ads listener (com.google.android.gms.ads.AdListener): empty callbacks for subclasses to override.
package com.google.android.gms.ads;

public class AdListener {
    public AdListener() {
    }

    public void onAdClosed() {
    }

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdOpened() {
    }
}
