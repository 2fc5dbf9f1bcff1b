package com.wellevia.live.manager;

import com.wellevia.stats.analytics.core.Analytics;

/**
 * Records each time the home page is shown.
 */
public class HomeShowManager {

    private static final HomeShowManager INSTANCE = new HomeShowManager();

    public static HomeShowManager getInstance() {
        return INSTANCE;
    }

    public void onHomeShow() {
        Analytics.getInstance().logEvent("home_show");
    }
}
