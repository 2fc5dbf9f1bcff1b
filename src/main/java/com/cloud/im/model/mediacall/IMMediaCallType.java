/*
 * Whether a media call is voice or video.
 */
package com.cloud.im.model.mediacall;

public enum IMMediaCallType {
    VOICE, VIDEO
}
