// Stand-in for Google Mobile Ads (play-services-ads, not served): the type only; no ad exists.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
}
