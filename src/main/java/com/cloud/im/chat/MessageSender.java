/*
 * A process-wide singleton sends chat, gift, notice and call messages, and keeps the state for
 * voice/video calls and live-stream link-ups. Each send first checks that a current user exists.
 * If the peer is blocked, a local notice is inserted instead of sending. Otherwise a ChatMessage
 * is built through MessageFactory, cached by msgId and passed to IMClient. The call methods share
 * the inCall flag, the pendingMessages map keyed by request id and four timers that each start
 * method replaces and each stop method cancels and nulls. A positive trueAnchorId redirects call
 * messages to another user id through withTrueAnchor.
 */
package com.cloud.im.chat;

import android.os.CountDownTimer;
import android.util.LruCache;

import androidx.annotation.NonNull;

import com.cloud.im.IMClient;
import com.cloud.im.IMSApplication;
import com.cloud.im.ImConfig;
import com.cloud.im.MessageFactory;
import com.cloud.im.db.dao.MessageDao;
import com.cloud.im.http.model.IMGiftBean;
import com.cloud.im.model.IMMessage;
import com.cloud.im.model.handshake.HandshakeInfo;
import com.cloud.im.model.mediacall.IMMediaCallError;
import com.cloud.im.model.mediacall.IMMediaCallErrorInfo;
import com.cloud.im.model.mediacall.IMMediaCallMsgType;
import com.cloud.im.model.mediacall.IMMediaCallType;
import com.cloud.im.model.message.ChatStatus;
import com.cloud.im.model.message.GiftScene;
import com.cloud.im.model.newmsg.ChatMessage;
import com.cloud.im.model.profile.UserProfile;
import com.cloud.im.proto.PbFrame;
import com.cloud.im.protocol.FrameFactory;
import com.cloud.im.timer.LiveHeartbeatTimer;
import com.cloud.im.timer.LivePermissionTimer;
import com.cloud.im.timer.PermissionTimer;
import com.cloud.im.util.AppUtils;
import com.cloud.im.util.ClientInfo;
import com.cloud.im.util.Log2;
import com.cloud.im.util.RequestIdGenerator;
import com.cloud.im.util.ValueUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 消息发送或刷新消息入库(没有发送消息)
 */
public class MessageSender {
    /**
     * Volatile so that the double-checked locking in getInstance never hands out a reference to a
     * half-built object.
     */
    private static volatile MessageSender instance;

    /**
     * 待确认的会话对象，key为requestId
     */
    private Map<String, IMMessage> pendingMessages = new HashMap<>();
    /**
     * 缓存最近发出的消息，key为msgId
     */
    private LruCache<String, ChatMessage> messageCache = new LruCache<String, ChatMessage>(32);
    /**
     * 按用户id缓存的资料
     */
    private LruCache<Long, UserProfile> cachedProfiles = new LruCache<Long, UserProfile>(128);

    /**
     * 权限检查定时器
     */
    private PermissionTimer permissionTimer;
    /**
     * Session of the call or live request most recently started; startMediaCall stores the
     * caller's original object here, not the copy rebuilt by withTrueAnchor.
     */
    private volatile IMMessage currentMessage;

    /**
     * At most one calling timer exists at a time; startCallingTimer replaces it and
     * stopCallingTimer cancels it and sets it back to null.
     */
    private CountDownTimer callingTimer;
    /**
     * Set before an outgoing call or live request is sent and cleared by every end, cancel,
     * decline, no-answer, busy and failure path; volatile because the calling timer's onTick reads
     * it outside the synchronized methods.
     */
    private volatile boolean inCall;

    /**
     * Only a value above zero makes withTrueAnchor swap the peer; zero or a negative value leaves
     * sessions unchanged.
     */
    private volatile long trueAnchorId;

    /**
     * Live timers follow the same replace-on-start, cancel-and-null-on-stop pattern as the
     * permission and calling timers.
     */
    private LiveHeartbeatTimer liveHeartbeatTimer;
    private LivePermissionTimer livePermissionTimer;

    /**
     * Written through the setters and reset to 0 by stopPermissionTimer whenever the permission
     * timer is stopped.
     */
    private volatile int callStatus;
    private volatile int callSubStatus;

    /**
     * Double-checked locking: the unsynchronized null check keeps later calls lock-free, and the
     * second check inside the lock stops two threads from each creating an instance.
     */
    public static MessageSender getInstance() {
        if (instance == null) {
            synchronized (MessageSender.class) {
                if (instance == null) {
                    instance = new MessageSender();
                }
            }
        }
        return instance;
    }

    private MessageSender() {
    }

    /**
     * Guard used at the start of nearly every send; it logs and returns true when IMClient has no
     * current user, and the caller then returns without doing anything.
     */
    public boolean isUserMissing() {
        if (ValueUtils.isNull(IMClient.getInstance().getCurrentUser())) {
            Log2.error("chat", "user is null");
            return true;
        }
        return false;
    }

    /**
     * A blocked peer gets a local notice in place of the message, so nothing reaches the network
     * for that user.
     */
    public void sendMessage(ChatMessage chatMessage, IMMessage imMessage) {
        if (isUserMissing()) return;
        if (IMClient.getInstance().isBlocked(imMessage.getUserId())) {
            sendNotifyMessage(imMessage.getUserId(), imMessage);
        } else {
            // The message is cached by msgId before it is handed off, so getCachedMessage can find
            // it while the send is still under way.
            messageCache.put(chatMessage.msgId, chatMessage);
            IMClient.getInstance().sendMessage(chatMessage, imMessage);
        }
    }

    /**
     * Same path as sendMessage, except that isFile is forwarded to IMClient's three-argument
     * sendMessage.
     */
    public void sendMessageOptional(ChatMessage chatMessage, IMMessage imMessage, boolean isFile) {
        if (isUserMissing()) return;
        if (IMClient.getInstance().isBlocked(imMessage.getUserId())) {
            sendNotifyMessage(imMessage.getUserId(), imMessage);
        } else {
            messageCache.put(chatMessage.msgId, chatMessage);
            IMClient.getInstance().sendMessage(chatMessage, imMessage, isFile);
        }
    }

    /**
     * Sends a plain chat message with scene 0.
     */
    public void sendChatMessage(long preId, IMMessage imMessage) {
        sendChatMessageWithScene(preId, imMessage, 0);
    }

    public void sendChatMessageWithScene(long preId, IMMessage imMessage, int scene) {
        if (isUserMissing()) return;
        if (IMClient.getInstance().isBlocked(imMessage.getUserId())) {
            sendNotifyMessage(imMessage.getUserId(), imMessage);
        } else {
            ChatMessage chatMessage = MessageFactory.create(preId).chat().build();
            // The scene is set on the built message, so it is already in place when the message is
            // cached and sent.
            chatMessage.scene = scene;
            messageCache.put(chatMessage.msgId, chatMessage);
            IMClient.getInstance().sendMessage(chatMessage, imMessage);
        }
    }

    /**
     * Builds a gift message from the session, gift, scene and count, then caches and sends it like
     * an ordinary message.
     */
    public void sendGift(long preId, IMMessage imMessage, IMGiftBean imGiftBean, GiftScene scene, int giftCount) {
        if (isUserMissing()) return;
        if (IMClient.getInstance().isBlocked(imMessage.getUserId())) {
            sendNotifyMessage(imMessage.getUserId(), imMessage);
        } else {
            ChatMessage chatMessage = MessageFactory.create(preId).gift(imMessage, imGiftBean, scene, giftCount).build();
            messageCache.put(chatMessage.msgId, chatMessage);
            IMClient.getInstance().sendMessage(chatMessage, imMessage);
            Log2.debug("gift", "sendGift scene: " + scene);
        }
    }

    /**
     * Unlike sendGift, the gift message is only added locally through the dispatcher; it is
     * neither cached nor passed to IMClient.sendMessage.
     */
    public void sendAnchorGift(long preId, IMMessage imMessage, IMGiftBean imGiftBean, GiftScene scene, int giftCount) {
        if (isUserMissing()) return;
        if (IMClient.getInstance().isBlocked(imMessage.getUserId())) {
            sendNotifyMessage(imMessage.getUserId(), imMessage);
        } else {
            ChatMessage chatMessage = MessageFactory.create(preId).gift(imMessage, imGiftBean, scene, giftCount).build();
            IMClient.getInstance().getDispatcher().addLocalMessage(chatMessage, imMessage);
            Log2.debug("gift", "sendAnchorGift scene: " + scene);
        }
    }

    /**
     * Builds a gift-request message, which carries only the gift and scene and no count, then
     * caches and sends it.
     */
    public void sendGiftRequest(long preId, IMMessage imMessage, IMGiftBean imGiftBean, GiftScene scene) {
        if (isUserMissing()) return;
        if (IMClient.getInstance().isBlocked(imMessage.getUserId())) {
            sendNotifyMessage(imMessage.getUserId(), imMessage);
        } else {
            ChatMessage chatMessage = MessageFactory.create(preId).giftRequest(imGiftBean, scene).build();
            messageCache.put(chatMessage.msgId, chatMessage);
            IMClient.getInstance().sendMessage(chatMessage, imMessage);
            Log2.debug("gift", "sendGiftRequest scene: " + scene);
        }
    }

    /**
     * preId is used both for the block check and as the target of the recall; for a blocked id the
     * method does nothing.
     */
    public void recallMessage(long preId) {
        if (isUserMissing()) return;
        if (IMClient.getInstance().isBlocked(preId)) {

        } else {
            IMClient.getInstance().recallMessage(preId);
        }
    }

    /**
     * 只在本地插入一条通知消息
     */
    public void sendNotifyMessage(long preId, IMMessage serviceMessage) {
        // There is no block check here, because the blocked-peer branches of the other senders
        // call this method; the notice is only added locally and never sent.
        if (isUserMissing()) return;
        ChatMessage chatMessage = MessageFactory.create(preId).notice().build();
        IMClient.getInstance().getDispatcher().addLocalMessage(chatMessage, serviceMessage);
    }

    /**
     * A placeholder id of zero or below is ignored, so no local message is added.
     */
    public void sendMessageOfType(long preId, IMMessage serviceMessage, int placeHolderId) {
        if (isUserMissing()) return;
        if (placeHolderId > 0) {
            ChatMessage chatMessage = MessageFactory.create(preId).ofType(placeHolderId).build();
            IMClient.getInstance().getDispatcher().addLocalMessage(chatMessage, serviceMessage);
        }
    }

    /**
     * Routed through sendMessage, so the block check and msgId caching also apply to stream
     * messages; streamId is set after build, before that call.
     */
    public void sendStreamMessage(long liveUserId, IMMessage imMessage, int streamId, String extraString) {
        if (getInstance().isUserMissing()) return;
        ChatMessage chatMessage = MessageFactory.create(liveUserId).extra(extraString).build();
        chatMessage.streamId = streamId;
        MessageSender.getInstance().sendMessage(chatMessage, imMessage);
    }

    /**
     * 向服务器更新本客户端的握手信息
     */
    public void sendHandshakeUpdate() {
        // Gated on the connection state rather than on isUserMissing; it reads the current user's
        // id directly and stamps the handshake with the current wall-clock time in milliseconds.
        if (IMClient.getInstance().isConnected()) {
            HandshakeInfo.HandshakeInfoBuilder builder = HandshakeInfo.builder()
                    .userId(IMClient.getInstance().getCurrentUser().getUserId())
                    .channel(ClientInfo.getChannel())
                    .packageName(AppUtils.getPackageName(IMSApplication.getContext()))
                    .deviceId(ClientInfo.getDeviceId())
                    .pushFlag(ClientInfo.getPushFlag())
                    .testFlag(ImConfig.UserInfo.getTestFlag())
                    .userAgent(ClientInfo.getUserAgent(IMSApplication.getContext()))
                    .version(ImConfig.UserInfo.getVersion())
                    .batch(ImConfig.UserInfo.getBatch())
                    .osVersion(ClientInfo.getOsVersion())
                    .timestamp(System.currentTimeMillis())
                    .downloadIp(ImConfig.UserInfo.getDownloadIp())
                    .extra(ImConfig.UserInfo.getExtra());
            Log2.info("notify", "更新握手消息");
            // The second argument is a label string passed along with the frame; the other frames
            // in this class pass null there.
            IMClient.getInstance().sendFrame(FrameFactory.handshakeUpdate(builder.build()), "kUpdateHandshakeInfoReq");
        }
    }

    /**
     * Sends a frame carrying only the online flag, with no label.
     */
    public void sendOnlineStatus(boolean onlineStatus) {
        if (isUserMissing()) return;
        IMClient.getInstance().sendFrame(FrameFactory.onlineStatus(onlineStatus), null);
    }

    /**
     * The argument is used as the msgId key of messageCache; that cache holds 32 entries, so older
     * sends drop out once 32 newer ones have been cached.
     */
    public ChatMessage getCachedMessage(String requestId) {
        return messageCache.get(requestId);
    }

    /**
     * A null message is ignored; otherwise the dispatcher marks the msgId as SEND_FAIL and is
     * passed -1 as the second value.
     */
    public void markSendFailed(ChatMessage chatMessage) {
        if (chatMessage != null) {
            IMClient.getInstance().getDispatcher().updateMessageStatus(chatMessage.msgId, -1L, ChatStatus.SEND_FAIL);
            return;
        }
    }

    /*------------------------------------------------ 音视频聊天 ----------------------------------------------*/

    /**
     * 发起音视频通话
     *
     * @param preferUserId 对方id
     * @param imMessage    会话对象
     * @param roomId       房间号
     * @param callType     通话类型
     */
    public void startMediaCall(long preferUserId, @NonNull IMMessage imMessage, String roomId, @NonNull IMMediaCallType callType, String peerId) {
        // A blocked peer receives only a local notice; otherwise the call starts only if no call
        // is already flagged.
        if (isUserMissing()) return;
        if (IMClient.getInstance().isBlocked(imMessage.getUserId())) {
            sendNotifyMessage(imMessage.getUserId(), imMessage);
        } else {
            //不在通话中才发起
            if (!inCall) {
                // The frame, the pending entry and the database row all use the anchor-substituted
                // copy, so a positive trueAnchorId redirects the call to that id with type 5.
                IMMessage anchorMessage = withTrueAnchor(imMessage);
                // The flag is raised before anything is sent, so a second startMediaCall arriving
                // meanwhile is rejected by the inCall check.
                setInCall(true);
                String requestId = RequestIdGenerator.generate();
                PbFrame.Frame callClient = FrameFactory.mediaCallRequest(IMClient.getInstance().getCurrentUser(), anchorMessage.getUserId(), anchorMessage.getType(), requestId, roomId, callType, peerId);
                // The session is stored under the fresh request id until removePendingMessage
                // takes it out, and it is saved through MessageDao before the frame goes out.
                pendingMessages.put(requestId, anchorMessage);
                MessageDao.getInstance().save(anchorMessage);
                IMClient.getInstance().sendFrame(callClient, null);
                Log2.info("media call", "发起音视频通话 roomId=" + roomId);
                // The permission timer starts only after the request frame has been sent; any
                // earlier permission timer is replaced.
                startPermissionTimer(roomId, callType);
                setCurrentMessage(imMessage);
            }
        }
    }

    /**
     * 接受音视频通话
     *
     * @param preferUserId 对方id
     * @param roomId       房间号
     * @param callType     通话类型
     */
    public void acceptMediaCall(long preferUserId, String roomId, @NonNull IMMediaCallType callType) {
        // Accepting only sends a frame; it leaves inCall and every timer as they are.
        if (isUserMissing()) return;
        String requestId = RequestIdGenerator.generate();
        PbFrame.Frame callClient = FrameFactory.mediaCallAccept(IMClient.getInstance().getCurrentUser().getUserId(), preferUserId, requestId, roomId, callType);
        IMClient.getInstance().sendFrame(callClient, null);
        Log2.info("media call", "接受音视频通话 roomId=" + roomId);
    }

    /**
     * 通话无响应
     */
    public void notifyNoAnswer(long preferUserId, @NonNull IMMessage imMessage, @NonNull IMMediaCallType callType, boolean answerByOther, String roomId) {
        // Reports the missed call locally through onMediaCallMessage and also sends it as a
        // message, using NOT_ANSWER_BY when answerByOther is true and NOT_ANSWER otherwise; the
        // talk time is 0.
        if (isUserMissing()) return;
        imMessage = withTrueAnchor(imMessage);
        ChatMessage call = MessageFactory.create(imMessage.getUserId()).mediaCall(callType, answerByOther ? IMMediaCallMsgType.NOT_ANSWER_BY : IMMediaCallMsgType.NOT_ANSWER, 0, roomId).build();
        IMClient.getInstance().getDispatcher().onMediaCallMessage(call, answerByOther ? IMMediaCallMsgType.NOT_ANSWER_BY : IMMediaCallMsgType.NOT_ANSWER);
        IMClient.getInstance().sendMessage(call, imMessage);
        // Only inCall is cleared here; the timers are not stopped, and the calling timer's
        // onFinish stops them after calling this method.
        setInCall(false);
        Log2.info("media call", "音视频通话无响应 roomId=" + roomId);
    }

    /**
     * 取消发起电话
     */
    public void cancelMediaCall(long preferUserId, @NonNull IMMessage imMessage, @NonNull IMMediaCallType callType, String roomId, boolean release) {
        // Builds a CANCEL call message addressed to the anchor-substituted id, with a talk time of
        // 0.
        if (isUserMissing()) return;
        IMMessage anchorMessage = withTrueAnchor(imMessage);
        ChatMessage call = MessageFactory.create(anchorMessage.getUserId()).mediaCall(callType, IMMediaCallMsgType.CANCEL, 0, roomId).build();
        // With release the cancel is sent through IMClient; without it, the message is only added
        // through the dispatcher, paired with the original, unsubstituted session.
        if (release) {
            IMClient.getInstance().sendMessage(call, anchorMessage);
        } else {
            IMClient.getInstance().getDispatcher().addMessage(call, imMessage);
        }
        // Stopping the permission timer also resets callStatus and callSubStatus to 0.
        stopPermissionTimer();
        stopCallingTimer();
        setInCall(false);
        Log2.info("media call", "取消音视频通话 roomId=" + roomId);
    }

    /**
     * 拒绝通话
     */
    public void declineMediaCall(long preferUserId, @NonNull IMMessage imMessage, @NonNull IMMediaCallType callType, String roomId) {
        // Sends a DECLINE message to the substituted peer, then stops the permission and calling
        // timers and clears inCall.
        if (isUserMissing()) return;
        imMessage = withTrueAnchor(imMessage);
        ChatMessage call = MessageFactory.create(imMessage.getUserId()).mediaCall(callType, IMMediaCallMsgType.DECLINE, 0, roomId).build();
        IMClient.getInstance().sendMessage(call, imMessage);
        stopPermissionTimer();
        stopCallingTimer();
        setInCall(false);
        Log2.info("media call", "拒绝音视频通话 roomId=" + roomId);
    }

    /**
     * 结束音视频通话
     */
    public void endMediaCall(long preferUserId, @NonNull IMMessage imMessage, @NonNull IMMediaCallType callType, int talkTime, String roomId) {
        // Plain end of call with hasPaid false.
        endMediaCallWithFlag(preferUserId, imMessage, callType, talkTime, roomId, false);
    }

    /**
     * The END message carries the talk time and the hasPaid flag, and the same permission and
     * calling timer teardown as decline follows.
     */
    public void endMediaCallWithFlag(long preferUserId, @NonNull IMMessage imMessage, @NonNull IMMediaCallType callType, int talkTime, String roomId, boolean hasPaid) {
        if (isUserMissing()) return;
        imMessage = withTrueAnchor(imMessage);
        ChatMessage call;
        call = MessageFactory.create(imMessage.getUserId()).mediaCall(callType, IMMediaCallMsgType.END, talkTime, roomId, hasPaid).build();
        IMClient.getInstance().sendMessage(call, imMessage);
        stopPermissionTimer();
        stopCallingTimer();
        setInCall(false);
        Log2.info("media call", "结束音视频通话 roomId=" + roomId);
    }

    /**
     * 对方繁忙
     */
    public void notifyBusy(long preferUserId, @NonNull IMMessage imMessage, @NonNull IMMediaCallType callType, String roomId) {
        // Sends an ONLINE-type message; unlike decline or end, it stops only the calling timer and
        // leaves the permission timer running.
        if (isUserMissing()) return;
        imMessage = withTrueAnchor(imMessage);
        ChatMessage call = MessageFactory.create(imMessage.getUserId()).mediaCall(callType, IMMediaCallMsgType.ONLINE, 0, roomId).build();
        IMClient.getInstance().sendMessage(call, imMessage);
        stopCallingTimer();
        setInCall(false);
        Log2.info("media call", "音视频通话对方繁忙 roomId=" + roomId);
    }

    /**
     * 通话失败
     */
    public void notifyMediaCallFailed(long preferUserId, @NonNull IMMessage imMessage, @NonNull IMMediaCallType callType, String roomId) {
        // Sends a FAILED-type message; like notifyBusy, it stops the calling timer but not the
        // permission timer.
        if (isUserMissing()) return;
        imMessage = withTrueAnchor(imMessage);
        ChatMessage call = MessageFactory.create(imMessage.getUserId()).mediaCall(callType, IMMediaCallMsgType.FAILED, 0, roomId).build();
        IMClient.getInstance().sendMessage(call, imMessage);
        stopCallingTimer();
        setInCall(false);
        Log2.info("media call", "音视频通话出差 roomId=" + roomId);
    }

    /**
     * 启动权限检查定时器
     */
    public synchronized void startPermissionTimer(String roomId, @NonNull IMMediaCallType callType) {
        // Stopping first means a restart never leaves two permission timers alive; the
        // synchronized methods keep start and stop from interleaving.
        stopPermissionTimer();
        Log2.info("media call", "start permission timer");
        permissionTimer = new PermissionTimer(roomId, callType);
    }

    public synchronized void stopPermissionTimer() {
        // The status fields are reset even when no timer exists, so every stop call leaves both at
        // 0.
        callStatus = 0;
        callSubStatus = 0;
        if (permissionTimer != null) {
            Log2.info("media call", "stop permission timer");
            permissionTimer.cancel();
            permissionTimer = null;
        }
    }

    /**
     * 呼叫超时后按通话类型回调超时错误
     */
    public synchronized void startCallingTimer(long preferUserId, @NonNull IMMessage imMessage, @NonNull IMMediaCallType callType, boolean release, String roomId) {
        // Any earlier countdown is cancelled before the new one is created, so only one timeout
        // can fire.
        stopCallingTimer();
        Log2.info("media call", "start calling timer");
        // Counts down ImConfig.RESPONSE_TIMEOUT milliseconds, with a tick every 1000 ms.
        callingTimer = new CountDownTimer(ImConfig.RESPONSE_TIMEOUT, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Once inCall has been cleared by an end or cancel path, the next tick stops the
                // countdown, so onFinish is never reached.
                if (!inCall) {
                    stopCallingTimer();
                }
            }

            @Override
            public void onFinish() {
                // VOICE and VIDEO calls report a missed call and a CONNECT_TIMEOUT media-call
                // error; every other call type reports the timeout as a live-video error instead.
                if (callType == IMMediaCallType.VOICE || callType == IMMediaCallType.VIDEO) {
                    // The release parameter is passed on as notifyNoAnswer's answerByOther
                    // argument.
                    notifyNoAnswer(preferUserId, imMessage, callType, release, roomId);
                    IMClient.getInstance().getDispatcher().onMediaCallError(IMMediaCallErrorInfo.create(IMMediaCallError.CONNECT_TIMEOUT, ""));
                } else {
                    IMClient.getInstance().getDispatcher().onLiveVideoError(IMMediaCallErrorInfo.create(IMMediaCallError.CONNECT_TIMEOUT, ""));
                }
                // On timeout, the calling, permission and live permission timers are all stopped,
                // whichever kind of call was running.
                stopCallingTimer();
                stopPermissionTimer();
                stopLivePermissionTimer();
            }
        };
        callingTimer.start();
    }

    public synchronized void stopCallingTimer() {
        if (callingTimer != null) {
            Log2.info("media call", "stop calling timer");
            callingTimer.cancel();
            callingTimer = null;
        }
    }

    /*------------------------------------------------ 直播中连线 ----------------------------------------------*/

    /**
     * 发起连线
     */
    public void startLiveVideoRequest(long preferUserId, @NonNull IMMessage imMessage, String roomId, int streamId) {
        // Same guard as startMediaCall, but the session is used as given, without withTrueAnchor.
        if (isUserMissing()) return;
        if (IMClient.getInstance().isBlocked(imMessage.getUserId())) {
            sendNotifyMessage(imMessage.getUserId(), imMessage);
        } else {
            //不在通话中才发起
            if (!inCall) {
                setInCall(true);
                String requestId = RequestIdGenerator.generate();
                PbFrame.Frame callClient = FrameFactory.liveVideoRequest(IMClient.getInstance().getCurrentUser(), preferUserId, requestId, roomId, streamId);
                // The pending entry and the saved row use the request id generated just above,
                // which is also placed in the frame.
                pendingMessages.put(requestId, imMessage);
                MessageDao.getInstance().save(imMessage);
                IMClient.getInstance().sendFrame(callClient, null);
                Log2.info("live video", "发起live视频请求 streamId=" + streamId + " roomId=" + roomId);
                // Also sets LiveHeartbeatTimer.needToStopHeartBeat to true through
                // startLivePermissionTimer.
                startLivePermissionTimer(roomId, streamId);
                setCurrentMessage(imMessage);
            }
        }
    }

    /**
     * 接受视频请求
     */
    public void acceptLiveVideoRequest(long preferUserId, String roomId, int streamId) {
        // Clears inCall before the accept frame is sent; no timers are started or stopped.
        if (isUserMissing()) return;
        setInCall(false);
        String requestId = RequestIdGenerator.generate();
        // The live-video frames are built from IMClient's live user rather than the current user.
        PbFrame.Frame callClient = FrameFactory.liveVideoAccept(IMClient.getInstance().getLiveUser(), preferUserId, requestId, roomId, streamId);
        IMClient.getInstance().sendFrame(callClient, null);
        Log2.info("live video", "接受live视频请求 streamId=" + streamId + " roomId=" + roomId);
    }

    /**
     * 结束live视频
     */
    public void endLiveVideo(long preferUserId, String roomId, int streamId) {
        // Sends the end frame, then stops the live permission and calling timers and clears
        // inCall.
        if (isUserMissing()) return;
        String requestId = RequestIdGenerator.generate();
        PbFrame.Frame callClient = FrameFactory.liveVideoEnd(IMClient.getInstance().getLiveUser(), preferUserId, requestId, roomId, streamId);
        IMClient.getInstance().sendFrame(callClient, null);
        stopLivePermissionTimer();
        stopCallingTimer();
        setInCall(false);
        Log2.info("live video", "结束live视频通话 streamId=" + streamId + " roomId=" + roomId);
    }

    /**
     * 取消live视频请求
     */
    public void cancelLiveVideoRequest(long preferUserId, String roomId, int streamId) {
        // Same teardown as endLiveVideo, but sends the cancel frame.
        if (isUserMissing()) return;
        String requestId = RequestIdGenerator.generate();
        PbFrame.Frame callClient = FrameFactory.liveVideoCancel(IMClient.getInstance().getLiveUser(), preferUserId, requestId, roomId, streamId);
        IMClient.getInstance().sendFrame(callClient, null);
        stopLivePermissionTimer();
        stopCallingTimer();
        setInCall(false);
        Log2.info("live video", "取消live视频请求 streamId=" + streamId + " roomId=" + roomId);
    }

    /**
     * 启动live权限检查定时器
     */
    public synchronized void startLivePermissionTimer(String roomId, int streamId) {
        // Stopping first clears needToStopHeartBeat if an old timer existed, and the flag is then
        // set to true again for the new timer.
        stopLivePermissionTimer();
        Log2.info("live video", "start live permission timer");
        livePermissionTimer = new LivePermissionTimer(roomId, streamId);
        LiveHeartbeatTimer.needToStopHeartBeat = true;
    }

    public synchronized void stopLivePermissionTimer() {
        if (livePermissionTimer != null) {
            // The heartbeat flag is cleared only when a live permission timer was actually
            // running.
            LiveHeartbeatTimer.needToStopHeartBeat = false;
            livePermissionTimer.cancel();
            livePermissionTimer = null;
            Log2.info("live video", "stop live permission timer");
        }
    }

    /**
     * 心跳包定时器
     */
    public synchronized void startLiveHeartbeatTimer(int streamId) {
        // Replaces any running heartbeat timer, so each call leaves exactly one timer, bound to
        // the given streamId.
        stopLiveHeartbeatTimer();
        Log2.info("live video", "start live heartbeat timer streamId=" + streamId);
        liveHeartbeatTimer = new LiveHeartbeatTimer(streamId);
    }

    public synchronized void stopLiveHeartbeatTimer() {
        if (liveHeartbeatTimer != null) {
            liveHeartbeatTimer.cancel();
            liveHeartbeatTimer = null;
            Log2.info("live video", "stop live heartbeat timer");
        }
    }


    /*------------------------------------------------ setter/getter ----------------------------------------------*/
    public void setInCall(boolean inCall) {
        this.inCall = inCall;
    }

    public boolean isInCall() {
        return inCall;
    }

    public synchronized void setCallStatus(int callStatus) {
        this.callStatus = callStatus;
    }

    public void setCallSubStatus(int callSubStatus) {
        this.callSubStatus = callSubStatus;
    }

    public IMMessage getCurrentMessage() {
        return currentMessage;
    }

    public void setCurrentMessage(IMMessage currentMessage) {
        this.currentMessage = currentMessage;
    }

    public long getTrueAnchorId() {
        return trueAnchorId;
    }

    /**
     * Any value above zero turns on substitution in withTrueAnchor; zero or a negative value
     * resets it, as the two log branches show.
     */
    public void setTrueAnchorId(long trueAnchorId) {
        this.trueAnchorId = trueAnchorId;
        if (this.trueAnchorId > 0) {
            Log2.debug("media call", "机器人变主播 trueAnchorId: " + this.trueAnchorId);
        } else {
            Log2.debug("media call", "重置机器人变主播的 trueAnchorId");
        }
    }

    /**
     * 机器人变主播时，用真实主播id重建会话对象
     */
    public IMMessage withTrueAnchor(@NonNull IMMessage imMessage) {
        // For example, with trueAnchorId 1001 the result is a new object with userId 1001 and type
        // 5, while nickname, avatar and the other profile fields are copied; with 0 the same
        // instance is returned.
        if (trueAnchorId > 0) {
            IMMessage.IMMessageBuilder builder = new IMMessage.IMMessageBuilder(imMessage);
            // Inside this branch trueAnchorId is always positive, so the ternaries pick
            // trueAnchorId and type 5.
            builder.setUserId(trueAnchorId > 0 ? trueAnchorId : imMessage.getUserId());
            builder.setType(trueAnchorId > 0 ? 5 : imMessage.getType());
            builder.setNickname(imMessage.getNickname());
            builder.setAvatar(imMessage.getAvatar());
            builder.setGender(imMessage.getGender());
            builder.setBadge(imMessage.getBadge());
            builder.setCountry(imMessage.getCountry());
            builder.setAge(imMessage.getAge());
            builder.setSignature(imMessage.getSignature());
            builder.setLevel(imMessage.getLevel());
            builder.setExtra(imMessage.getExtra());
            builder.setSource(imMessage.getSource());
            // The builder itself is returned as the IMMessage.
            return builder;
        }
        return imMessage;
    }

    /**
     * Returns the session stored under this request id and removes it; an unknown id gives null,
     * as HashMap.remove does.
     */
    public IMMessage removePendingMessage(String requestId) {
        return pendingMessages.remove(requestId);
    }

    /**
     * Profiles are kept in an LruCache of 128 entries, so adding a 129th user evicts the least
     * recently used profile.
     */
    public void cacheProfile(long userId, UserProfile profile) {
        cachedProfiles.put(userId, profile);
    }
}
