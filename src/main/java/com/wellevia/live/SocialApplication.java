package com.wellevia.live;

import android.app.Application;
import android.content.Context;

/**
 * The app's Application: the process-wide context, and what the app starts at launch.
 */
public class SocialApplication extends Application {

    private static SocialApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static SocialApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }
}
