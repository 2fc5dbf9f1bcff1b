package com.wellevia.live.utils;

import android.util.Log;

/**
 * The app's debug log.
 */
public class AppLog {

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }
}
