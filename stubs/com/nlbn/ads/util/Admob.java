// Stand-in for the ads library com.nlbn.ads (not served; an ad service): Admob never shows an ad.
// Loads report failure, a show or splash interstitial goes straight to onNextAction, banners show
// nothing.
package com.nlbn.ads.util;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.nlbn.ads.callback.InterCallback;
import com.nlbn.ads.callback.NativeCallback;

import java.util.List;

public class Admob {
    private static final Admob INSTANCE = new Admob();

    public static Admob getInstance() {
        return INSTANCE;
    }

    public void setOpenActivityAfterShowInterAds(boolean open) {
    }

    /** No interstitial to wait for: the next action runs at once. */
    public void loadSplashInterAds2(Context context, String id, long timeOut, InterCallback callback) {
        callback.onNextAction();
    }

    /** No splash ad is ever pending, so there is nothing to show on resume. */
    public void onCheckShowSplashWhenFail(Activity activity, InterCallback callback, int timeDelay) {
    }

    public void dismissLoadingDialog() {
    }

    /** The load fails: the callback gets no ad. */
    public void loadInterAds(Context context, String id, InterCallback callback) {
        callback.onInterstitialLoad(null);
    }

    public void showInterAds(Context context, InterstitialAd ad, InterCallback callback) {
        callback.onNextAction();
    }

    public void loadNativeAd(Context context, String id, NativeCallback callback) {
        callback.onAdFailedToLoad();
    }

    public void loadNativeAdFloor(Context context, List<String> ids, NativeCallback callback) {
        callback.onAdFailedToLoad();
    }

    public void pushAdsToViewCustom(NativeAd nativeAd, NativeAdView adView) {
    }

    public void loadBanner(Activity activity, String id) {
    }

    public void loadCollapsibleBanner(Activity activity, String id, String gravity) {
    }
}
