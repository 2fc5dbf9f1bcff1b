package com.wellevia.live.ui.home;

import com.cloud.im.model.IMMessage;

/**
 * Asks the home activity to act on a matched user; type 2 is a video call.
 */
public class MatchEvent {

    public static String source;

    public final long userId;
    public final int type;
    public final IMMessage message;

    public MatchEvent(long userId, int type, IMMessage message) {
        this.userId = userId;
        this.type = type;
        this.message = message;
    }
}
