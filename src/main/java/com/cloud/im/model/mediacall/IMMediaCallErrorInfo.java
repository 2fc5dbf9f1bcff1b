/*
 * Pairs a call error kind with a message. Instances are made through create.
 */
package com.cloud.im.model.mediacall;

import lombok.Getter;

@Getter
public class IMMediaCallErrorInfo {
    private final IMMediaCallError error;
    private final String message;

    private IMMediaCallErrorInfo(IMMediaCallError error, String message) {
        this.error = error;
        this.message = message;
    }

    public static IMMediaCallErrorInfo create(IMMediaCallError error, String message) {
        return new IMMediaCallErrorInfo(error, message);
    }
}
