// Stand-in for the Facebook Audience Network ad listener (com.facebook.ads.at, as the callers name it):
// a(ad) loaded, a(ad, error) failed, b/c/d other ad events.
package com.facebook.ads;

public interface at {
    void a(b ad);

    void a(b ad, i error);

    void b(b ad);

    void c(b ad);

    void d(b ad);
}
