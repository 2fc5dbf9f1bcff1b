/*
 * Holds the IM timing constants and the install details a handshake reports.
 */
package com.cloud.im;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.cloud.im.util.ValueUtils;

/**
 * All times here are in milliseconds.
 */
public class ImConfig {
    /** How long a call waits for an answer, ms. */
    public static final long RESPONSE_TIMEOUT = 30_000;
    /** Periods of the permission checks and the live heartbeat, ms. */
    public static final long PERMISSION_CHECK_PERIOD = 10_000;
    public static final long LIVE_HEARTBEAT_PERIOD = 5_000;

    /**
     * What the handshake tells about this install.
     */
    public static class UserInfo {
        /**
         * These start empty and are returned as they stand.
         */
        public static String downloadIp = "";
        public static String extra = "";

        /**
         * Reports 1 for a debuggable build and 0 otherwise.
         */
        public static int getTestFlag() {
            Context context = IMSApplication.getContext();
            return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0 ? 1 : 0;
        }

        public static String getVersion() {
            return ValueUtils.orEmpty(packageInfo().versionName);
        }

        public static String getBatch() {
            // The full long version code as a decimal string; a code of 1042 gives "1042".
            return String.valueOf(packageInfo().getLongVersionCode());
        }

        public static String getDownloadIp() {
            return downloadIp;
        }

        public static String getExtra() {
            return extra;
        }

        /**
         * Uses the context set in IMSApplication.onCreate, so it must not be called before the
         * application has been created. A missing package surfaces as an unchecked exception.
         */
        private static PackageInfo packageInfo() {
            Context context = IMSApplication.getContext();
            try {
                return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
