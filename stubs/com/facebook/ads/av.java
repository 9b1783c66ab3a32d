// Stand-in for the Facebook Audience Network native ad view size (com.facebook.ads.av, as the callers name it).
package com.facebook.ads;

public enum av {
    HEIGHT_300
}
