// Stand-in for the Facebook Audience Network ad type (com.facebook.ads.b, as the callers name it).
package com.facebook.ads;

public interface b {
}
