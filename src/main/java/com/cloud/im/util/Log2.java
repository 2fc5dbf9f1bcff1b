/*
 * Static pass-throughs to android.util.Log at error, debug and info levels, keeping the caller's
 * tag and message.
 */
package com.cloud.im.util;

import android.util.Log;

public class Log2 {
    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }
}
