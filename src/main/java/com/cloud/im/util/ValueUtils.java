/*
 * isNull reports a null reference; orEmpty turns null into the empty string and returns any other
 * string unchanged.
 */
package com.cloud.im.util;

public class ValueUtils {
    public static boolean isNull(Object value) {
        return value == null;
    }

    public static String orEmpty(String value) {
        return value == null ? "" : value;
    }
}
