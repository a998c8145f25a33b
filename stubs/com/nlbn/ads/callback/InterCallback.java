// Stand-in for the ads library com.nlbn.ads (not served; an ad service): interstitial callback.
package com.nlbn.ads.callback;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public class InterCallback {
    public void onNextAction() {
    }

    public void onInterstitialLoad(InterstitialAd interstitialAd) {
    }

    public void onAdClosedByUser() {
    }
}
