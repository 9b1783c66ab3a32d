// Stand-in for the Facebook Audience Network ad error (com.facebook.ads.i, as the callers name it).
package com.facebook.ads;

public class i {
}
