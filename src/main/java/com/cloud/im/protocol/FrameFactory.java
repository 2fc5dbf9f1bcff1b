/*
 * Builds every frame the client sends from a shared header of type, sender, receiver and request
 * id. Chat frames copy the message body and add its scene, stream and file flag. Call frames add a
 * Call section with room, stream and optional call type. Frames addressed to the server use 0 as
 * their receiver, and some also use 0 as their sender.
 */
package com.cloud.im.protocol;

import com.cloud.im.model.handshake.HandshakeInfo;
import com.cloud.im.model.mediacall.IMMediaCallType;
import com.cloud.im.model.newmsg.ChatMessage;
import com.cloud.im.proto.PbFrame;
import com.cloud.im.proto.PbFrame.Frame.Type;
import com.cloud.im.util.RequestIdGenerator;
import com.cloud.im.util.ValueUtils;
import com.wellevia.live.network.bean.UserInfo;

/**
 * Builds the frames the client sends. A frame to no one (to = 0) is for the server itself.
 */
public class FrameFactory {

    /**
     * The request id is routed through ValueUtils.orEmpty before reaching the builder.
     */
    private static PbFrame.Frame.Builder frame(Type type, long from, long to, String requestId) {
        return PbFrame.Frame.newBuilder().setType(type).setFrom(from).setTo(to).setRequestId(ValueUtils.orEmpty(requestId));
    }

    /**
     * A null call type leaves that field unset. Live frames pass null, so they never carry one.
     */
    private static PbFrame.Call.Builder call(String roomId, IMMediaCallType callType, int streamId) {
        PbFrame.Call.Builder call = PbFrame.Call.newBuilder().setRoomId(ValueUtils.orEmpty(roomId)).setStreamId(streamId);
        return callType == null ? call : call.setCallType(callType.name());
    }

    /**
     * Carries no request id, so the server has nothing to acknowledge it by.
     */
    public static PbFrame.Frame login(long userId) {
        return frame(Type.LOGIN, userId, 0, null).build();
    }

    /**
     * Protobuf string setters throw on null, so every string field of the info must be non-null.
     */
    public static PbFrame.Frame handshakeUpdate(HandshakeInfo info) {
        return frame(Type.HANDSHAKE_UPDATE, info.getUserId(), 0, null).setHandshake(PbFrame.Handshake.newBuilder()
                .setUserId(info.getUserId())
                .setChannel(info.getChannel())
                .setPackageName(info.getPackageName())
                .setDeviceId(info.getDeviceId())
                .setPushFlag(info.isPushFlag())
                .setTestFlag(info.getTestFlag())
                .setUserAgent(info.getUserAgent())
                .setVersion(info.getVersion())
                .setBatch(info.getBatch())
                .setOsVersion(info.getOsVersion())
                .setTimestamp(info.getTimestamp())
                .setDownloadIp(info.getDownloadIp())
                .setExtra(info.getExtra())).build();
    }

    /**
     * Sender and receiver are both 0.
     */
    public static PbFrame.Frame onlineStatus(boolean online) {
        return frame(Type.ONLINE_STATUS, 0, 0, null).setOnline(online).build();
    }

    /**
     * Works on a copy of the body, so the message's stored body keeps no scene, stream or file
     * flag from here. The request id is the msgId, which is what the server's ACK echoes back.
     */
    public static PbFrame.Frame chat(long from, ChatMessage message, boolean isFile) {
        return frame(Type.CHAT, from, message.peerId, message.msgId).setChat(message.body.toBuilder()
                .setScene(message.scene).setStreamId(message.streamId).setFile(isFile)).build();
    }

    /**
     * The request id names the message being recalled.
     */
    public static PbFrame.Frame recall(long from, long to, String msgId) {
        return frame(Type.RECALL, from, to, msgId).build();
    }

    /**
     * The call goes from the given user to userId, with stream 0. The type becomes the call's user
     * type.
     */
    public static PbFrame.Frame mediaCallRequest(UserInfo user, long userId, int type, String requestId, String roomId, IMMediaCallType callType, String peerId) {
        return frame(Type.MEDIA_CALL_REQUEST, user.getUserId(), userId, requestId)
                .setCall(call(roomId, callType, 0).setUserType(type).setPeerId(ValueUtils.orEmpty(peerId))).build();
    }

    public static PbFrame.Frame mediaCallAccept(long from, long userId, String requestId, String roomId, IMMediaCallType callType) {
        return frame(Type.MEDIA_CALL_ACCEPT, from, userId, requestId).setCall(call(roomId, callType, 0)).build();
    }

    /**
     * Each check gets a freshly generated request id.
     */
    public static PbFrame.Frame permissionCheck(String roomId, IMMediaCallType callType) {
        return frame(Type.PERMISSION_CHECK, 0, 0, RequestIdGenerator.generate()).setCall(call(roomId, callType, 0)).build();
    }

    public static PbFrame.Frame liveVideoRequest(UserInfo user, long userId, String requestId, String roomId, int streamId) {
        return live(Type.LIVE_VIDEO_REQUEST, user, userId, requestId, roomId, streamId);
    }

    public static PbFrame.Frame liveVideoAccept(UserInfo user, long userId, String requestId, String roomId, int streamId) {
        return live(Type.LIVE_VIDEO_ACCEPT, user, userId, requestId, roomId, streamId);
    }

    public static PbFrame.Frame liveVideoEnd(UserInfo user, long userId, String requestId, String roomId, int streamId) {
        return live(Type.LIVE_VIDEO_END, user, userId, requestId, roomId, streamId);
    }

    public static PbFrame.Frame liveVideoCancel(UserInfo user, long userId, String requestId, String roomId, int streamId) {
        return live(Type.LIVE_VIDEO_CANCEL, user, userId, requestId, roomId, streamId);
    }

    /**
     * The four live frames differ only in type. Each carries the room and stream but no call type.
     */
    private static PbFrame.Frame live(Type type, UserInfo user, long userId, String requestId, String roomId, int streamId) {
        return frame(type, user.getUserId(), userId, requestId).setCall(call(roomId, null, streamId)).build();
    }

    public static PbFrame.Frame livePermissionCheck(String roomId, int streamId) {
        return frame(Type.LIVE_PERMISSION_CHECK, 0, 0, RequestIdGenerator.generate()).setCall(call(roomId, null, streamId)).build();
    }

    /**
     * No request id and no room; only the stream identifies the heartbeat.
     */
    public static PbFrame.Frame liveHeartbeat(int streamId) {
        return frame(Type.LIVE_HEARTBEAT, 0, 0, null).setCall(call(null, null, streamId)).build();
    }
}
