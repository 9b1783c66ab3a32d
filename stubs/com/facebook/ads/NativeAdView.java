// Stand-in for the Facebook Audience Network native ad view renderer (com.facebook.ads.NativeAdView):
// renders an empty space that takes no room.
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.widget.Space;

public class NativeAdView {
    public enum Type {
        HEIGHT_300
    }

    public static View render(Context context, NativeAd ad, Type type) {
        return new Space(context);
    }
}
