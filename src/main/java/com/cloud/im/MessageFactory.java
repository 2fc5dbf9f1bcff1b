/*
 * Accumulates one chat body for a given peer and turns it into a ChatMessage with a fresh id.
 */
package com.cloud.im;

import com.cloud.im.http.model.IMGiftBean;
import com.cloud.im.model.IMMessage;
import com.cloud.im.model.mediacall.IMMediaCallMsgType;
import com.cloud.im.model.mediacall.IMMediaCallType;
import com.cloud.im.model.message.GiftScene;
import com.cloud.im.model.newmsg.ChatMessage;
import com.cloud.im.proto.PbFrame;
import com.cloud.im.util.RequestIdGenerator;
import com.cloud.im.util.ValueUtils;

/**
 * Builds a message to the user {@code create} names.
 */
public class MessageFactory {
    /**
     * Becomes the built message's peer.
     */
    private final long userId;
    /**
     * Shared by every setter call. A kind method replaces only the kind, so fields set by an
     * earlier call stay in place: gift(...) followed by chat() leaves a CHAT body that still
     * carries the gift id.
     */
    private final PbFrame.Chat.Builder body = PbFrame.Chat.newBuilder();

    private MessageFactory(long userId) {
        this.userId = userId;
    }

    public static MessageFactory create(long userId) {
        return new MessageFactory(userId);
    }

    public MessageFactory chat() {
        body.setKind(PbFrame.Chat.Kind.CHAT);
        return this;
    }

    public MessageFactory gift(IMMessage imMessage, IMGiftBean gift, GiftScene scene, int count) {
        // The gift is recorded by id, count and the scene's enum name.
        body.setKind(PbFrame.Chat.Kind.GIFT).setGiftId(gift.id).setGiftCount(count).setGiftScene(scene.name());
        return this;
    }

    public MessageFactory giftRequest(IMGiftBean gift, GiftScene scene) {
        body.setKind(PbFrame.Chat.Kind.GIFT_REQUEST).setGiftId(gift.id).setGiftScene(scene.name());
        return this;
    }

    public MessageFactory notice() {
        body.setKind(PbFrame.Chat.Kind.NOTICE);
        return this;
    }

    public MessageFactory ofType(int placeHolderId) {
        body.setKind(PbFrame.Chat.Kind.PLACEHOLDER).setPlaceholder(placeHolderId);
        return this;
    }

    public MessageFactory extra(String extra) {
        body.setExtra(ValueUtils.orEmpty(extra));
        return this;
    }

    public MessageFactory mediaCall(IMMediaCallType callType, IMMediaCallMsgType msgType, int talkTime, String roomId) {
        body.setKind(PbFrame.Chat.Kind.MEDIA_CALL).setCallType(callType.name()).setCallMsgType(msgType.name())
                .setTalkTime(talkTime).setRoomId(ValueUtils.orEmpty(roomId));
        return this;
    }

    /**
     * hasPaid is set first, and the shorter overload then fills in the remaining call fields.
     */
    public MessageFactory mediaCall(IMMediaCallType callType, IMMediaCallMsgType msgType, int talkTime, String roomId, boolean hasPaid) {
        body.setHasPaid(hasPaid);
        return mediaCall(callType, msgType, talkTime, roomId);
    }

    /**
     * Each build draws a new msgId. Two builds from one factory give two messages with the same
     * body but different ids.
     */
    public ChatMessage build() {
        ChatMessage message = new ChatMessage();
        message.msgId = RequestIdGenerator.generate();
        message.peerId = userId;
        message.body = body.build();
        return message;
    }
}
