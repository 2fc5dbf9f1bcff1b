/*
 * Stores chat messages through MessageDao and fans message and call events out to the registered
 * listeners, on whatever thread calls in.
 */
package com.cloud.im;

import com.cloud.im.db.dao.MessageDao;
import com.cloud.im.model.IMMessage;
import com.cloud.im.model.mediacall.IMMediaCallErrorInfo;
import com.cloud.im.model.mediacall.IMMediaCallMsgType;
import com.cloud.im.model.message.ChatStatus;
import com.cloud.im.model.newmsg.ChatMessage;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stores messages and tells the registered listeners about messages and call events.
 */
public class MessageDispatcher {

    /**
     * Each callback defaults to doing nothing, so a listener overrides only the events it needs.
     */
    public interface Listener {
        default void onMessage(ChatMessage message, IMMessage conversation) {
        }

        default void onMediaCallMessage(ChatMessage message, IMMediaCallMsgType type) {
        }

        default void onMediaCallError(IMMediaCallErrorInfo info) {
        }

        default void onLiveVideoError(IMMediaCallErrorInfo info) {
        }
    }

    /**
     * Copy-on-write lets the reader, io and UI threads iterate while listeners are added. Each
     * loop walks a snapshot taken when it starts.
     */
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();

    /**
     * There is no duplicate check, so a listener added twice hears every event twice.
     */
    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    /**
     * Adds a message that stays on this device.
     */
    public void addLocalMessage(ChatMessage message, IMMessage conversation) {
        message.status = ChatStatus.LOCAL;
        addMessage(message, conversation);
    }

    /**
     * The conversation is saved before the message, and listeners run only after both writes, on
     * the caller's thread.
     */
    public void addMessage(ChatMessage message, IMMessage conversation) {
        MessageDao.getInstance().save(conversation);
        MessageDao.getInstance().saveMessage(message);
        for (Listener listener : listeners) {
            listener.onMessage(message, conversation);
        }
    }

    /**
     * Changes only the stored row; no listener is told.
     */
    public void updateMessageStatus(String msgId, long seq, ChatStatus status) {
        MessageDao.getInstance().updateStatus(msgId, seq, status);
    }

    public void onMediaCallMessage(ChatMessage message, IMMediaCallMsgType type) {
        for (Listener listener : listeners) {
            listener.onMediaCallMessage(message, type);
        }
    }

    public void onMediaCallError(IMMediaCallErrorInfo info) {
        for (Listener listener : listeners) {
            listener.onMediaCallError(info);
        }
    }

    public void onLiveVideoError(IMMediaCallErrorInfo info) {
        for (Listener listener : listeners) {
            listener.onLiveVideoError(info);
        }
    }
}
