// Stand-in for the Facebook Audience Network native ad view renderer (com.facebook.ads.au, as the callers name it):
// renders an empty space that takes no room.
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.widget.Space;

public class au {
    public static View a(Context context, NativeAd ad, av size) {
        return new Space(context);
    }
}
