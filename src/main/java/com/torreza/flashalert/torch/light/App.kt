/*
 * Sets up app-wide services when the process starts. It starts AppsFlyer tracking with a key taken
 * from string resources, initializes Firebase and AppsFlyer ad-revenue reporting, then configures
 * Remote Config. The overridden AdsApplication hooks supply the resume ad unit from resources,
 * report resume ads as enabled, give no test device list and return false for the debug flag.
 */
package com.torreza.flashalert.torch.light

import com.appsflyer.AppsFlyerLib
import com.appsflyer.adrevenue.AppsFlyerAdRevenue
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.nlbn.ads.util.AdsApplication
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp(AdsApplication::class)
class App  : Hilt_App() {

    override fun onCreate() {
        super.onCreate()

        AppsFlyerLib.getInstance().init(getString(R.string.app_flyer), null, this)
        AppsFlyerLib.getInstance().start(this)

        FirebaseApp.initializeApp(baseContext)
        AppsFlyerAdRevenue.initialize(AppsFlyerAdRevenue.Builder(this).build())

        // Must run after FirebaseApp.initializeApp, because FirebaseRemoteConfig.getInstance()
        // needs the default Firebase app to exist.
        initRemoteConfig()

    }

    override fun getResumeAdId(): String {
        return getString(R.string.open_on_resume)
    }

    override fun enableAdsResume(): Boolean {
        return true
    }

    override fun getListTestDeviceId(): List<String>? {
        return null
    }

    override fun buildDebug(): Boolean {
        return false
    }

    fun initRemoteConfig() {
        FirebaseRemoteConfig.getInstance().apply {
            setConfigSettingsAsync(
                FirebaseRemoteConfigSettings.Builder()
                    .setMinimumFetchIntervalInSeconds(BuildConfig.Minimum_Fetch)
                    .build()
            )
            // Both calls are asynchronous and nothing waits on them, so the XML defaults apply
            // until fetched values are activated, and fetches are throttled by the minimum
            // interval set above.
            setDefaultsAsync(R.xml.remote_config_defaults)
            fetchAndActivate()
        }
    }

}
