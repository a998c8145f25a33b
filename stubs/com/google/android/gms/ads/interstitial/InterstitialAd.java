// Stand-in for Google Mobile Ads (play-services-ads, not served): the type only; no ad exists.
package com.google.android.gms.ads.interstitial;

public abstract class InterstitialAd {
}
