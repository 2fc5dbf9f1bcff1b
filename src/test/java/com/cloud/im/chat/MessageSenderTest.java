/*
 * Robolectric tests that drive the shared MessageSender against a local ImServer, then read back
 * the frames the server logged (through got()) and the rows in the local message and conversation
 * tables. setUp signs in user 1001 and waits for the login to reach the server. It also resets the
 * sender's call and anchor state, because the same singleton serves every test. Timers run on the
 * paused main looper and are advanced with idle(); network results are polled with await().
 */
package com.cloud.im.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.os.Looper;

import com.cloud.im.IMClient;
import com.cloud.im.ImConfig;
import com.cloud.im.MessageDispatcher;
import com.cloud.im.MessageFactory;
import com.cloud.im.db.dao.MessageDao;
import com.cloud.im.http.model.IMGiftBean;
import com.cloud.im.model.IMMessage;
import com.cloud.im.model.mediacall.IMMediaCallError;
import com.cloud.im.model.mediacall.IMMediaCallErrorInfo;
import com.cloud.im.model.mediacall.IMMediaCallMsgType;
import com.cloud.im.model.message.GiftScene;
import com.cloud.im.model.newmsg.ChatMessage;
import com.cloud.im.proto.PbFrame.Chat;
import com.cloud.im.proto.PbFrame.Frame;
import com.cloud.im.proto.PbFrame.Frame.Type;
import com.cloud.im.timer.LiveHeartbeatTimer;
import com.wellevia.live.data.ConfigStore;
import com.wellevia.live.network.bean.UserInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import server.ImServer;

import static com.cloud.im.model.mediacall.IMMediaCallType.VIDEO;
import static com.cloud.im.model.mediacall.IMMediaCallType.VOICE;

@RunWith(RobolectricTestRunner.class)
public class MessageSenderTest {
    private static final long ME = 1001;
    private final MessageSender sender = MessageSender.getInstance();
    /**
     * Collects call types and call errors in the order the dispatcher reports them.
     */
    private final List<Object> events = new CopyOnWriteArrayList<>();
    private ImServer server;

    @Before
    public void setUp() throws Exception {
        // Port 0 asks for a free port; the client URL is built from the property as it reads after
        // the server starts.
        System.setProperty("im.port", "0");
        server = ImServer.start();
        ConfigStore.getInstance().setImUrl("127.0.0.1:" + System.getProperty("im.port"));
        UserInfo me = new UserInfo();
        me.userId = ME;
        signIn(me);
        // Waits until the server has logged this user's login and the client reports a connection,
        // so no test sends before sign-in.
        await(() -> server.log().contains("LOGIN " + ME + " 0 ") && IMClient.getInstance().isConnected());
        // The sender is a singleton, so state left behind by a previous test is cleared here.
        sender.setInCall(false);
        sender.setTrueAnchorId(0);
        LiveHeartbeatTimer.needToStopHeartBeat = false;
        // Only call messages and call errors are recorded; tests compare events with an exact
        // list.
        IMClient.getInstance().getDispatcher().addListener(new MessageDispatcher.Listener() {
            public void onMediaCallMessage(ChatMessage message, IMMediaCallMsgType type) {
                events.add(type);
            }

            public void onMediaCallError(IMMediaCallErrorInfo info) {
                events.add(info.getError());
            }
        });
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
        System.clearProperty("im.port");
    }

    @Test
    public void job7_messagesAreSentOrKeptLocalAndStored() {
        long peer = 7001;
        IMMessage conv = conversation(peer, 1);
        IMGiftBean gift = new IMGiftBean();
        gift.id = 9;
        // Of the nine sends below, the first five are expected to reach the server as CHAT frames;
        // the anchor gift, the notice and the typed sends stay local.
        sender.sendChatMessageWithScene(peer, conv, 3);
        sender.sendStreamMessage(peer, conv, 7, "x");
        sender.sendMessageOptional(MessageFactory.create(peer).extra("a.jpg").build(), conv, true);
        sender.sendGift(peer, conv, gift, GiftScene.CHAT, 2);
        sender.sendGiftRequest(peer, conv, gift, GiftScene.LIVE);
        sender.sendAnchorGift(peer, conv, gift, GiftScene.LIVE, 1);
        sender.sendNotifyMessage(peer, conv);
        // The two typed sends add one PLACEHOLDER row between them, giving eight rows for nine
        // calls.
        sender.sendMessageOfType(peer, conv, 4);
        sender.sendMessageOfType(peer, conv, 0);

        List<Frame> chats = got(Type.CHAT);
        assertEquals(5, chats.size());
        for (Frame f : chats) assertEquals(ME + ">" + peer, f.getFrom() + ">" + f.getTo());
        assertEquals(3, chats.get(0).getChat().getScene());
        assertEquals("7 x", chats.get(1).getChat().getStreamId() + " " + chats.get(1).getChat().getExtra());
        assertTrue(chats.get(2).getChat().getFile());
        assertEquals("GIFT 9 2", chats.get(3).getChat().getKind() + " " + chats.get(3).getChat().getGiftId() + " " + chats.get(3).getChat().getGiftCount());
        assertEquals(Chat.Kind.GIFT_REQUEST, chats.get(4).getChat().getKind());
        // The fifth row's status can still change after its frame is sent, so the test waits for
        // it before comparing the full list.
        await(() -> rows(peer).get(4).equals("GIFT_REQUEST SENT"));
        assertEquals("[CHAT SENT, CHAT SENT, CHAT SENT, GIFT SENT, GIFT_REQUEST SENT, GIFT LOCAL, NOTICE LOCAL, PLACEHOLDER LOCAL]", rows(peer).toString());

        // The cache is keyed by the request id of the first frame and holds that frame's scene, 3.
        ChatMessage cached = sender.getCachedMessage(chats.get(0).getRequestId());
        assertEquals(3, cached.scene);
        sender.markSendFailed(cached);
        assertEquals("CHAT SEND_FAIL", rows(peer).get(0));

        // Recall targets the latest sent frame, the gift request at index 4, and deletes its row,
        // so eight rows drop to seven.
        sender.recallMessage(peer);
        assertEquals(chats.get(4).getRequestId(), got(Type.RECALL).get(0).getRequestId());
        assertEquals(7, rows(peer).size());
    }

    @Test
    public void blockedPeerGetsOnlyALocalNotice() {
        long peer = 7002;
        // A block_list row for the peer turns every send below, calls included, into a local
        // NOTICE row with nothing sent to the server.
        MessageDao.getInstance().getWritableDatabase().execSQL("INSERT INTO block_list (user_id) VALUES (?)", new Object[]{peer});
        IMMessage conv = conversation(peer, 1);
        sender.sendChatMessage(peer, conv);
        sender.sendGift(peer, conv, new IMGiftBean(), GiftScene.CHAT, 1);
        sender.startMediaCall(peer, conv, "r", VOICE, "p");
        sender.startLiveVideoRequest(peer, conv, "r", 1);
        assertEquals("[NOTICE LOCAL, NOTICE LOCAL, NOTICE LOCAL, NOTICE LOCAL]", rows(peer).toString());
        // The spaces around the id keep it from matching longer numbers in the log.
        assertTrue(server.log().stream().noneMatch(l -> l.contains(" " + peer + " ")));
    }

    @Test
    public void nothingHappensWithoutACurrentUser() {
        long peer = 7003;
        // A UserInfo with no id set counts as no current user: no rows are written and no call
        // state is set.
        signIn(new UserInfo());
        sender.sendChatMessage(peer, conversation(peer, 1));
        sender.sendNotifyMessage(peer, conversation(peer, 1));
        sender.startMediaCall(peer, conversation(peer, 1), "r", VOICE, "p");
        assertTrue(rows(peer).isEmpty());
        assertFalse(sender.isInCall());
    }

    @Test
    public void job8_handshakeUpdateAndOnlineStatus() {
        sender.sendHandshakeUpdate();
        sender.sendOnlineStatus(true);
        Frame handshake = got(Type.HANDSHAKE_UPDATE).get(0);
        assertEquals(ME, handshake.getHandshake().getUserId());
        assertEquals("com.wellevia.live", handshake.getHandshake().getPackageName());
        assertEquals("1.0", handshake.getHandshake().getVersion());
        assertEquals("1", handshake.getHandshake().getBatch());
        // got() sends its marker frames as ONLINE_STATUS too, which is why it drops request ids
        // that start with sync.
        assertTrue(got(Type.ONLINE_STATUS).get(0).getOnline());
    }

    @Test
    public void handshakeUpdateOnlyWhileConnected() throws Exception {
        // Once the server is down, a handshake update must not even log under the notify tag.
        server.stop();
        await(() -> !IMClient.getInstance().isConnected());
        // Cleared so that only logs from the call below are checked.
        ShadowLog.clear();
        sender.sendHandshakeUpdate();
        assertTrue(ShadowLog.getLogsForTag("notify").isEmpty());
    }

    @Test
    public void job9_mediaCallStartAcceptEnd() {
        long peer = 9001;
        IMMessage conv = conversation(peer, 1);
        sender.startMediaCall(peer, conv, "r9", VIDEO, "p9");
        // The same call started twice for room r9 is sent only once.
        sender.startMediaCall(peer, conv, "r9", VIDEO, "p9");
        List<Frame> requests = got(Type.MEDIA_CALL_REQUEST);
        assertEquals(1, requests.size());
        Frame request = requests.get(0);
        // User type 1 is expected when no true anchor is set; trueAnchorTakesThePeersPlace expects
        // 5.
        assertEquals(peer + " r9 VIDEO p9 1", request.getTo() + " " + request.getCall().getRoomId() + " "
                + request.getCall().getCallType() + " " + request.getCall().getPeerId() + " " + request.getCall().getUserType());
        // The pending conversation can be taken out once; a second removal finds nothing.
        assertSame(conv, sender.removePendingMessage(request.getRequestId()));
        assertNull(sender.removePendingMessage(request.getRequestId()));
        assertEquals(1, conversationType(peer));

        // One permission-check period on the main looper's clock yields one check for room r9.
        idle(ImConfig.PERMISSION_CHECK_PERIOD);
        assertEquals("r9", got(Type.PERMISSION_CHECK).get(0).getCall().getRoomId());
        sender.acceptMediaCall(peer, "r9", VIDEO);
        assertEquals(ME + ">" + peer, got(Type.MEDIA_CALL_ACCEPT).stream().map(f -> f.getFrom() + ">" + f.getTo()).findFirst().get());
        sender.endMediaCallWithFlag(peer, conv, VIDEO, 60, "r9", true);
        Chat end = got(Type.CHAT).get(0).getChat();
        assertEquals("END 60 true", end.getCallMsgType() + " " + end.getTalkTime() + " " + end.getHasPaid());
        assertFalse(sender.isInCall());
        // Another period adds no check, so ending the call must stop the check timer.
        idle(ImConfig.PERMISSION_CHECK_PERIOD);
        assertEquals(1, got(Type.PERMISSION_CHECK).size());
    }

    @Test
    public void trueAnchorTakesThePeersPlace() {
        long peer = 9002, anchor = 9003;
        IMMessage conv = conversation(peer, 1);
        // With a true anchor set, the request, the conversation row and the pending entry all use
        // the anchor's id in place of the peer's, with user type 5.
        sender.setTrueAnchorId(anchor);
        sender.startMediaCall(peer, conv, "r", VOICE, "p");
        Frame request = got(Type.MEDIA_CALL_REQUEST).get(0);
        assertEquals(anchor + " 5", request.getTo() + " " + request.getCall().getUserType());
        assertEquals(5, conversationType(anchor));
        assertEquals(anchor, sender.removePendingMessage(request.getRequestId()).getUserId());
    }

    @Test
    public void callOutcomesAreSentOrKeptLocal() {
        long peer = 9004;
        IMMessage conv = conversation(peer, 1);
        sender.notifyNoAnswer(peer, conv, VOICE, false, "r");
        // Cancel with false sends nothing but stores a local MEDIA_CALL row, the third row; the
        // other five calls each send a CHAT frame.
        sender.cancelMediaCall(peer, conv, VOICE, "r", true);
        sender.cancelMediaCall(peer, conv, VOICE, "r", false);
        sender.declineMediaCall(peer, conv, VOICE, "r");
        sender.notifyBusy(peer, conv, VOICE, "r");
        sender.notifyMediaCallFailed(peer, conv, VOICE, "r");
        assertEquals("[NOT_ANSWER, CANCEL, DECLINE, ONLINE, FAILED]",
                got(Type.CHAT).stream().map(f -> f.getChat().getCallMsgType()).collect(Collectors.toList()).toString());
        assertEquals("MEDIA_CALL LOCAL", rows(peer).get(2));
        // Of these outcomes, only the no-answer one reaches the dispatcher listener.
        assertEquals(List.of(IMMediaCallMsgType.NOT_ANSWER), events);
    }

    @Test
    public void callingTimerTimeoutRecordsNoAnswer() {
        long peer = 9005;
        sender.setInCall(true);
        sender.startCallingTimer(peer, conversation(peer, 1), VOICE, false, "r");
        // Idles 1000 ms past the response timeout so that the calling timer surely fires.
        idle(ImConfig.RESPONSE_TIMEOUT + 1000);
        assertEquals("NOT_ANSWER", got(Type.CHAT).get(0).getChat().getCallMsgType());
        // The timeout reports the no-answer message first, then a CONNECT_TIMEOUT error, and it
        // clears the in-call flag.
        assertEquals(List.of(IMMediaCallMsgType.NOT_ANSWER, IMMediaCallError.CONNECT_TIMEOUT), events);
        assertFalse(sender.isInCall());
    }

    @Test
    public void job10_liveVideoAndItsTimers() {
        long peer = 10001;
        // One heartbeat period after starting gives one heartbeat for stream 5.
        sender.startLiveHeartbeatTimer(5);
        idle(ImConfig.LIVE_HEARTBEAT_PERIOD);
        assertEquals(5, got(Type.LIVE_HEARTBEAT).get(0).getCall().getStreamId());
        sender.startLiveVideoRequest(peer, conversation(peer, 1), "r", 5);
        idle(ImConfig.PERMISSION_CHECK_PERIOD);
        assertEquals(1, got(Type.LIVE_HEARTBEAT).size());
        // The live request starts its own permission check, seen once after one period.
        assertEquals(1, got(Type.LIVE_PERMISSION_CHECK).size());
        sender.acceptLiveVideoRequest(peer, "r", 5);
        sender.endLiveVideo(peer, "r", 5);
        sender.cancelLiveVideoRequest(peer, "r", 5);
        idle(ImConfig.PERMISSION_CHECK_PERIOD);
        // After end and cancel, the next period adds no permission check, while heartbeats reach
        // three in total.
        assertEquals(1, got(Type.LIVE_PERMISSION_CHECK).size());
        assertEquals(3, got(Type.LIVE_HEARTBEAT).size());
        List<String> live = new ArrayList<>();
        // Collects every LIVE_VIDEO frame in arrival order; this relies on the got() calls above
        // having synced the connection.
        for (Frame f : server.frames()) {
            if (f.getType().name().startsWith("LIVE_VIDEO")) live.add(f.getType() + " " + f.getTo() + " " + f.getCall().getStreamId());
        }
        assertEquals("[LIVE_VIDEO_REQUEST " + peer + " 5, LIVE_VIDEO_ACCEPT " + peer + " 5, LIVE_VIDEO_END " + peer
                + " 5, LIVE_VIDEO_CANCEL " + peer + " 5]", live.toString());
        // Stops the heartbeat timer started above, since the singleton would otherwise keep it
        // running into later tests.
        sender.stopLiveHeartbeatTimer();
    }

    private void signIn(UserInfo user) {
        ConfigStore.getInstance().setUserInfo(user);
        // The user is stored before connecting, so the login frame carries its id.
        IMClient.getInstance().connect();
    }

    private static IMMessage conversation(long userId, int type) {
        IMMessage m = new IMMessage();
        m.setUserId(userId);
        m.setType(type);
        return m;
    }

    /** The frames of the type the server has got, once all sent so far have arrived. */
    private List<Frame> got(Type type) {
        // A unique marker frame is sent after the test's own frames; once the server has logged
        // it, the frames ahead of it on the connection have arrived.
        String mark = "sync" + System.nanoTime();
        IMClient.getInstance().sendFrame(Frame.newBuilder().setType(Type.ONLINE_STATUS).setRequestId(mark).build(), null);
        await(() -> server.log().stream().anyMatch(l -> l.endsWith(mark)));
        // Markers are dropped by their sync prefix, so tests never see them.
        return server.frames().stream().filter(f -> f.getType() == type && !f.getRequestId().startsWith("sync"))
                .collect(Collectors.toList());
    }

    /**
     * Returns "kind status" for each message row of the peer, in insertion order.
     */
    private static List<String> rows(long peer) {
        List<String> rows = new ArrayList<>();
        try (Cursor c = MessageDao.getInstance().getReadableDatabase().rawQuery(
                "SELECT kind, status FROM message WHERE peer_id = ? ORDER BY rowid", new String[]{String.valueOf(peer)})) {
            while (c.moveToNext()) rows.add(c.getString(0) + " " + c.getString(1));
        }
        return rows;
    }

    private static int conversationType(long userId) {
        try (Cursor c = MessageDao.getInstance().getReadableDatabase().rawQuery(
                "SELECT type FROM conversation WHERE user_id = ?", new String[]{String.valueOf(userId)})) {
            // -1 means the user has no conversation row.
            return c.moveToFirst() ? c.getInt(0) : -1;
        }
    }

    private static void idle(long ms) {
        // Advances the paused main looper's clock by ms and runs every task that falls due in that
        // time, such as the sender's timers.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static void await(BooleanSupplier condition) {
        // Polls every 5 ms for up to 30 seconds, then fails the test.
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
