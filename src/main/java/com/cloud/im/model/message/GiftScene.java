/*
 * Where a gift is sent: chat, live or call.
 */
package com.cloud.im.model.message;

public enum GiftScene {
    CHAT, LIVE, CALL
}
