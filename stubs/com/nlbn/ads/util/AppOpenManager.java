// Stand-in for the ads library com.nlbn.ads (not served; an ad service): no app-open ad is ever
// shown, so there is no resume handling to turn off.
package com.nlbn.ads.util;

public class AppOpenManager {
    private static final AppOpenManager INSTANCE = new AppOpenManager();

    public static AppOpenManager getInstance() {
        return INSTANCE;
    }

    public void disableAppResumeWithActivity(Class<?> activityClass) {
    }
}
