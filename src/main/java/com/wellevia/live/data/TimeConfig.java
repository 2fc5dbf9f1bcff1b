package com.wellevia.live.data;

import android.content.Context;
import android.content.SharedPreferences;

import com.wellevia.live.SocialApplication;

/**
 * Times of the limited gems offer, in milliseconds.
 */
public class TimeConfig {

    private static final TimeConfig instance = new TimeConfig();

    public static TimeConfig getInstance() {
        return instance;
    }

    private SharedPreferences prefs() {
        return SocialApplication.getContext().getSharedPreferences("time_config", Context.MODE_PRIVATE);
    }

    /** How long the limited offer lasts. */
    public void setGemsLimitedTime(long millis) {
        prefs().edit().putLong("gems_limited_time", millis).apply();
    }

    /** The gap between two offers. */
    public void setGemsGapTime(long millis) {
        prefs().edit().putLong("gems_gap_time", millis).apply();
    }
}
