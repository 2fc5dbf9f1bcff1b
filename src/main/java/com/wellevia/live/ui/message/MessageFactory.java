/*
 * Copies a matched user's id, nickname, avatar and country into a new IMMessage, tagged with the
 * current MatchEvent.source.
 */
package com.wellevia.live.ui.message;

import com.cloud.im.model.IMMessage;
import com.wellevia.live.network.bean.MatchUser;
import com.wellevia.live.ui.home.MatchEvent;

/**
 * Builds the conversation object for a matched user.
 */
public class MessageFactory {

    public static IMMessage create(MatchUser user) {
        IMMessage message = new IMMessage();
        message.setUserId(user.getUserId());
        message.setNickname(user.getNickname());
        message.setAvatar(user.getAvatar());
        message.setCountry(user.getCountry());
        // The static source is read at creation time, so it must be set before create is called
        // for that source to be recorded.
        message.setSource(MatchEvent.source);
        return message;
    }
}
