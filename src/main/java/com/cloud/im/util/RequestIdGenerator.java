/*
 * Each call returns a fresh random UUID as 36-character hyphenated text.
 */
package com.cloud.im.util;

import java.util.UUID;

public class RequestIdGenerator {
    public static String generate() {
        return UUID.randomUUID().toString();
    }
}
