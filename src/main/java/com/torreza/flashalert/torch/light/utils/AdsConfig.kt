/*
 * Loads the select-app interstitial ad and keeps it in a shared static field.
 */
package com.torreza.flashalert.torch.light.utils

import android.content.Context

import com.torreza.flashalert.torch.light.R
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.nlbn.ads.callback.InterCallback
import com.nlbn.ads.util.Admob

class AdsConfig {
    companion object{
        /**
         * Stays null until a load callback arrives; each callback overwrites it, even with null.
         */
        var mInterstitialAdSelectApp: InterstitialAd? = null
        fun loadAdsInterSelectApp(context: Context) {
            Admob.getInstance().loadInterAds(context,context.getString(R.string.inter_select), object : InterCallback() {
                override fun onInterstitialLoad(interstitialAd: InterstitialAd?) {
                    super.onInterstitialLoad(interstitialAd)
                    mInterstitialAdSelectApp = interstitialAd
                }
            })
        }
    }
}
