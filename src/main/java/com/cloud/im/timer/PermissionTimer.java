package com.cloud.im.timer;

import com.cloud.im.IMClient;
import com.cloud.im.ImConfig;
import com.cloud.im.model.mediacall.IMMediaCallType;
import com.cloud.im.protocol.FrameFactory;

/**
 * Asks the server, once a period, whether the call in the room may go on.
 */
public class PermissionTimer extends PeriodicTimer {
    public PermissionTimer(String roomId, IMMediaCallType callType) {
        super(ImConfig.PERMISSION_CHECK_PERIOD,
                () -> IMClient.getInstance().sendFrame(FrameFactory.permissionCheck(roomId, callType), null));
    }
}
