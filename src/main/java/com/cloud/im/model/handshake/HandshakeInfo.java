/*
 * Holds the fields copied into a handshake update frame.
 */
package com.cloud.im.model.handshake;

import lombok.Builder;
import lombok.Getter;

/**
 * What this client tells the IM server about itself.
 */
@Builder
@Getter
public class HandshakeInfo {
    private long userId;
    private String channel;
    private String packageName;
    private String deviceId;
    private boolean pushFlag;
    private int testFlag;
    private String userAgent;
    private String version;
    private String batch;
    private String osVersion;
    private long timestamp;
    private String downloadIp;
    private String extra;
}
