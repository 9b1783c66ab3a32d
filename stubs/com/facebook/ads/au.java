// Stand-in for the Facebook Audience Network native ad view renderer (com.facebook.ads.au, as the callers name it):
// renders an empty view.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class au {
    public static View a(Context context, NativeAd ad, av size) {
        return new View(context);
    }
}
