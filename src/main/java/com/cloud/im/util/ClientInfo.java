/*
 * Static getters for device and install facts: a fixed channel string, the Android ID, whether the
 * app's notifications are enabled, a user-agent string and the OS release.
 */
package com.cloud.im.util;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

import com.cloud.im.IMSApplication;

/**
 * This device and install, as the handshake reports them.
 */
public class ClientInfo {
    private static final String CHANNEL = "google";

    public static String getChannel() {
        return CHANNEL;
    }

    public static String getDeviceId() {
        // A null Android ID comes back as the empty string. The application context must already
        // exist.
        return ValueUtils.orEmpty(Settings.Secure.getString(IMSApplication.getContext().getContentResolver(), Settings.Secure.ANDROID_ID));
    }

    public static boolean getPushFlag() {
        return NotificationManagerCompat.from(IMSApplication.getContext()).areNotificationsEnabled();
    }

    public static String getUserAgent(Context context) {
        // The result has the shape package, then "(Android <release>; <model>)".
        return context.getPackageName() + " (Android " + Build.VERSION.RELEASE + "; " + Build.MODEL + ")";
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }
}
