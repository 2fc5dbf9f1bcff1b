package com.cloud.im.model.newmsg;

import com.cloud.im.model.message.ChatStatus;
import com.cloud.im.proto.PbFrame;

/**
 * One message of a conversation with {@code peerId}; {@code body} is what its frame carries.
 */
public class ChatMessage {
    public String msgId;
    public long peerId;
    public int scene;
    public int streamId;
    public ChatStatus status = ChatStatus.LOCAL;
    public PbFrame.Chat body;
}
