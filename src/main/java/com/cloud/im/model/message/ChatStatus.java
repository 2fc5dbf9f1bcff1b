/*
 * Stored message states; the DAO saves them by name.
 */
package com.cloud.im.model.message;

public enum ChatStatus {
    SENDING, SENT, SEND_FAIL, LOCAL
}
