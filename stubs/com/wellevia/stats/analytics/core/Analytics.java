// Stand-in for the app's analytics SDK: logs each event.
package com.wellevia.stats.analytics.core;

import android.util.Log;

public class Analytics {

    private static final Analytics INSTANCE = new Analytics();

    public static Analytics getInstance() {
        return INSTANCE;
    }

    public void logEvent(String event) {
        Log.i("Analytics", event);
    }
}
