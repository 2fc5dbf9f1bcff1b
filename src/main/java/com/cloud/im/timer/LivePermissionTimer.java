package com.cloud.im.timer;

import com.cloud.im.IMClient;
import com.cloud.im.ImConfig;
import com.cloud.im.protocol.FrameFactory;

/**
 * Asks the server, once a period, whether the live video in the room may go on.
 */
public class LivePermissionTimer extends PeriodicTimer {
    public LivePermissionTimer(String roomId, int streamId) {
        super(ImConfig.PERMISSION_CHECK_PERIOD,
                () -> IMClient.getInstance().sendFrame(FrameFactory.livePermissionCheck(roomId, streamId), null));
    }
}
