/*
 * Display helpers based on the application context's DisplayMetrics.
 */
package com.wellevia.live.utils;

import android.util.DisplayMetrics;

import com.wellevia.live.SocialApplication;

public class DeviceUtils {

    private static DisplayMetrics metrics() {
        return SocialApplication.getContext().getResources().getDisplayMetrics();
    }

    public static int dpToPx(int dp) {
        // For example, at density 2.625, 16 dp is 42.0 px, which rounds to 42.
        return Math.round(dp * metrics().density);
    }

    /** A screen less than 640 dp high. */
    public static boolean isSmallScreen() {
        DisplayMetrics m = metrics();
        // For example, 1920 px at density 3.0 is 640 dp, which is not small, while 1280 px at 2.0
        // is also 640.
        return m.heightPixels / m.density < 640;
    }
}
