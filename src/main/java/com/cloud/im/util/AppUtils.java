/*
 * Returns the package name that the given context reports.
 */
package com.cloud.im.util;

import android.content.Context;

public class AppUtils {
    public static String getPackageName(Context context) {
        return context.getPackageName();
    }
}
