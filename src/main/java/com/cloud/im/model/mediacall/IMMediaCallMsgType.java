/*
 * Outcomes and events recorded in media call messages.
 */
package com.cloud.im.model.mediacall;

public enum IMMediaCallMsgType {
    END, ONLINE, FAILED, NOT_ANSWER, NOT_ANSWER_BY, CANCEL, DECLINE
}
