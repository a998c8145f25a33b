// Stand-in for the ads library com.nlbn.ads (not served; an ad service): the Application class the
// app extends, declaring what the app tells the library. Nothing here loads an ad.
package com.nlbn.ads.util;

import android.app.Application;

import java.util.List;

public abstract class AdsApplication extends Application {
    public abstract String getResumeAdId();

    public abstract boolean enableAdsResume();

    public abstract List<String> getListTestDeviceId();

    public abstract boolean buildDebug();
}
