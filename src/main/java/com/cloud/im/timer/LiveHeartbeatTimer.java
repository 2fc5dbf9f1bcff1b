package com.cloud.im.timer;

import com.cloud.im.IMClient;
import com.cloud.im.ImConfig;
import com.cloud.im.protocol.FrameFactory;

/**
 * Sends the stream's heartbeat once a period, skipping the ticks while needToStopHeartBeat is set.
 */
public class LiveHeartbeatTimer extends PeriodicTimer {
    public static volatile boolean needToStopHeartBeat;

    public LiveHeartbeatTimer(int streamId) {
        super(ImConfig.LIVE_HEARTBEAT_PERIOD, () -> {
            if (!needToStopHeartBeat) {
                IMClient.getInstance().sendFrame(FrameFactory.liveHeartbeat(streamId), null);
            }
        });
    }
}
