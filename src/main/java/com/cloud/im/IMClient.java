/*
 * Holds the app's single IM connection and carries chat traffic over it. connect() records the
 * user at once, then on the single io thread closes any old socket, opens a new one, writes the
 * login frame and starts a reader for that socket. Because sendFrame and sendMessage queue on the
 * same thread, their writes always follow any connect queued before them. The volatile socket
 * field is the state shared between the io thread, the reader and callers. The reader reports each
 * ACK to the dispatcher, which marks the matching stored message as sent.
 */
package com.cloud.im;

import com.cloud.im.db.dao.MessageDao;
import com.cloud.im.model.IMMessage;
import com.cloud.im.model.message.ChatStatus;
import com.cloud.im.model.newmsg.ChatMessage;
import com.cloud.im.proto.PbFrame;
import com.cloud.im.protocol.FrameFactory;
import com.cloud.im.util.Log2;
import com.wellevia.live.data.ConfigStore;
import com.wellevia.live.network.bean.UserInfo;

import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The connection to the IM server (TCP, "host:port" from ConfigStore's IM URL) as the signed-in user. Frames are
 * written length-delimited, in order, on one background thread; a reader thread takes the server's frames.
 */
public class IMClient {
    private static final String TAG = "im";
    /**
     * Built eagerly, so every caller shares one executor, dispatcher and socket.
     */
    private static final IMClient INSTANCE = new IMClient();

    /**
     * A single thread means connects, closes and writes run one at a time and in the order they
     * were queued.
     */
    private final ExecutorService io = Executors.newSingleThreadExecutor();
    private final MessageDispatcher dispatcher = new MessageDispatcher();
    private volatile UserInfo currentUser;
    private volatile Socket socket;

    public static IMClient getInstance() {
        return INSTANCE;
    }

    /**
     * (Re)connects as the signed-in user ConfigStore holds; without one there is no current user and no connection.
     */
    public void connect() {
        UserInfo stored = ConfigStore.getInstance().getUser();
        // A stored user whose id is zero or negative counts as signed out.
        UserInfo user = stored != null && stored.getUserId() > 0 ? stored : null;
        String url = ConfigStore.getInstance().getImUrl();
        // Set before the background connect, so getCurrentUser reports the new user even while
        // connecting, and also if connecting fails.
        currentUser = user;
        io.execute(() -> {
            // The old socket is closed even when there is no user to connect as. That is how
            // signing out drops the connection.
            close();
            if (user == null) return;
            try {
                // The port is taken after the last colon: "chat-host:7000" gives host "chat-host"
                // and port 7000. A URL with no colon makes substring throw, and that is caught and
                // logged below.
                int colon = url.lastIndexOf(':');
                Socket s = new Socket(url.substring(0, colon), Integer.parseInt(url.substring(colon + 1)));
                // The login is written before the socket is published. Until then write() finds
                // null and fails, so no frame can reach the server ahead of the login.
                FrameFactory.login(user.getUserId()).writeDelimitedTo(s.getOutputStream());
                socket = s;
                // Each connection gets its own reader bound to its own socket.
                new Thread(() -> read(s), "im-reader").start();
                Log2.info(TAG, "connected to " + url + " as " + user.getUserId());
            } catch (IOException | RuntimeException e) {
                Log2.error(TAG, "connect to " + url + " failed: " + e);
            }
        });
    }

    /**
     * Clearing the field before closing makes concurrent writes see "not connected" instead of a
     * closed stream. Closing also ends that socket's reader with an IOException.
     */
    private void close() {
        Socket s = socket;
        socket = null;
        if (s != null) {
            try {
                s.close();
            } catch (IOException ignored) {
            }
        }
    }

    private void read(Socket s) {
        try {
            InputStream in = s.getInputStream();
            PbFrame.Frame frame;
            // parseDelimitedFrom returns null at a clean end of stream and throws on a closed or
            // broken one. Either way the loop ends.
            while ((frame = PbFrame.Frame.parseDelimitedFrom(in)) != null) {
                Log2.info(TAG, "received " + frame.getType() + " from " + frame.getFrom());
                // Frames other than ACK are only logged.
                if (frame.getType() == PbFrame.Frame.Type.ACK) {
                    // The ACK's requestId is the msgId that FrameFactory.chat put on the frame, so
                    // this updates that stored message and records the server's seq.
                    dispatcher.updateMessageStatus(frame.getRequestId(), frame.getSeq(), ChatStatus.SENT);
                }
            }
        } catch (IOException e) {
            Log2.info(TAG, "connection closed: " + e.getMessage());
        }
        // A reader left over from an earlier connection must not clear a newer socket set up by a
        // reconnect.
        if (socket == s) {
            socket = null;
        }
    }

    public UserInfo getCurrentUser() {
        return currentUser;
    }

    /** The user this side is in live video: the current user. */
    public UserInfo getLiveUser() {
        return currentUser;
    }

    /**
     * True from the moment the login is written until close() runs or the reader ends.
     */
    public boolean isConnected() {
        return socket != null;
    }

    public MessageDispatcher getDispatcher() {
        return dispatcher;
    }

    public boolean isBlocked(long userId) {
        return MessageDao.getInstance().isBlocked(userId);
    }

    /**
     * The label, when given, replaces the frame type in the log line.
     */
    public void sendFrame(PbFrame.Frame frame, String label) {
        io.execute(() -> write(frame, label));
    }

    /**
     * Returns false when the socket is unset or the write throws. sendMessage uses this result to
     * mark the message failed.
     */
    private boolean write(PbFrame.Frame frame, String label) {
        Socket s = socket;
        try {
            if (s == null) throw new IOException("not connected");
            frame.writeDelimitedTo(s.getOutputStream());
            Log2.info(TAG, "sent " + (label != null ? label : frame.getType()) + " " + frame.getRequestId());
            return true;
        } catch (IOException e) {
            Log2.error(TAG, "send " + frame.getType() + " failed: " + e.getMessage());
            return false;
        }
    }

    public void sendMessage(ChatMessage message, IMMessage conversation) {
        sendMessage(message, conversation, false);
    }

    /**
     * Stores the message as sending and sends it; the server's ACK marks it sent, a failed write marks it failed.
     */
    public void sendMessage(ChatMessage message, IMMessage conversation, boolean isFile) {
        // Set before storing, so the saved row and the listeners both see SENDING.
        message.status = ChatStatus.SENDING;
        dispatcher.addMessage(message, conversation);
        // The frame is built on the caller's thread, from the message as it stands at this moment.
        PbFrame.Frame frame = FrameFactory.chat(currentUser.getUserId(), message, isFile);
        io.execute(() -> {
            if (!write(frame, null)) {
                // A failed write records seq -1 with the failed status. A later ACK for the same
                // msgId can still overwrite this.
                dispatcher.updateMessageStatus(message.msgId, -1L, ChatStatus.SEND_FAIL);
            }
        });
    }

    /**
     * Recalls the last message sent to the peer: removed here, and the server told.
     */
    public void recallMessage(long peerId) {
        // Only a message still sending or already sent can be recalled, and the newest one is
        // chosen. With none, nothing is deleted or sent.
        String msgId = MessageDao.getInstance().lastSentMsgId(peerId);
        if (msgId != null) {
            // The local copy is deleted before the recall frame is queued, so it is gone here even
            // if that write later fails.
            MessageDao.getInstance().deleteMessage(msgId);
            sendFrame(FrameFactory.recall(currentUser.getUserId(), peerId, msgId), null);
        }
    }
}
