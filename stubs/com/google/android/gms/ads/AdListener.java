// Stand-in for the Google Mobile Ads listener (com.google.android.gms.ads.AdListener): an empty onAdClosed() for subclasses to override.
package com.google.android.gms.ads;

public class AdListener {
    public void onAdClosed() {
    }
}
