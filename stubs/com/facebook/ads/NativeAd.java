// Stand-in for the Facebook Audience Network native ad (com.facebook.ads.NativeAd): loadAd() reports "loaded" at once.
package com.facebook.ads;

import android.content.Context;

public class NativeAd implements b {
    private at listener;

    public NativeAd(Context context, String placementId) {
    }

    public void setAdListener(at listener) {
        this.listener = listener;
    }

    public void loadAd() {
        listener.a(this);
    }
}
