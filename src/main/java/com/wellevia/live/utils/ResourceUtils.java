/*
 * Thin wrappers that read strings, colours and fonts through the application context, so callers
 * need no Context of their own.
 */
package com.wellevia.live.utils;

import android.graphics.Typeface;
import android.widget.TextView;

import com.wellevia.live.SocialApplication;

public class ResourceUtils {

    public static String getString(int resId) {
        return SocialApplication.getContext().getString(resId);
    }

    public static String getString(int resId, Object... args) {
        // The args fill the resource's format placeholders in order.
        return SocialApplication.getContext().getString(resId, args);
    }

    public static int getColor(int resId) {
        // Context.getColor requires API level 23 or higher.
        return SocialApplication.getContext().getColor(resId);
    }

    public static Typeface getFont(int resId) {
        // Resources.getFont requires API level 26 or higher.
        return SocialApplication.getContext().getResources().getFont(resId);
    }

    public static int dpToPx(int dp) {
        return DeviceUtils.dpToPx(dp);
    }

    public static void setLeftDrawable(TextView view, int resId) {
        // The resource is set on the left only; the 0s leave the other sides empty.
        view.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
    }
}
