/*
 * Keeps the IM data in one SQLite file through a lazily created shared helper. It has three
 * tables: conversations stored as JSON under the peer's id, messages keyed by msgId with their
 * proto body as bytes, and a block list of user ids.
 */
package com.cloud.im.db.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.cloud.im.IMSApplication;
import com.cloud.im.model.IMMessage;
import com.cloud.im.model.message.ChatStatus;
import com.cloud.im.model.newmsg.ChatMessage;
import com.google.gson.Gson;

/**
 * The local IM store: conversations, messages and the block list.
 */
public class MessageDao extends SQLiteOpenHelper {
    /**
     * Created on first use, inside the synchronized getter, with the application context.
     */
    private static MessageDao instance;
    private final Gson gson = new Gson();

    private MessageDao(Context context) {
        // Schema version 1. onCreate builds the tables on first open of the file.
        super(context, "im.db", null, 1);
    }

    public static synchronized MessageDao getInstance() {
        if (instance == null) {
            instance = new MessageDao(IMSApplication.getContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE conversation (user_id INTEGER PRIMARY KEY, type INTEGER, data TEXT)");
        // seq stays null until updateStatus writes one.
        db.execSQL("CREATE TABLE message (msg_id TEXT PRIMARY KEY, peer_id INTEGER, kind TEXT, scene INTEGER,"
                + " stream_id INTEGER, status TEXT, seq INTEGER, body BLOB)");
        db.execSQL("CREATE TABLE block_list (user_id INTEGER PRIMARY KEY)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * One row per peer. Saving again replaces the row with the conversation's current JSON.
     */
    public void save(IMMessage conversation) {
        ContentValues values = new ContentValues();
        values.put("user_id", conversation.getUserId());
        values.put("type", conversation.getType());
        values.put("data", gson.toJson(conversation));
        getWritableDatabase().insertWithOnConflict("conversation", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /**
     * A REPLACE deletes the old row and inserts a new one. Re-saving a msgId therefore clears its
     * stored seq and gives it a new rowid.
     */
    public void saveMessage(ChatMessage message) {
        ContentValues values = new ContentValues();
        values.put("msg_id", message.msgId);
        values.put("peer_id", message.peerId);
        values.put("kind", message.body.getKind().name());
        values.put("scene", message.scene);
        values.put("stream_id", message.streamId);
        values.put("status", message.status.name());
        values.put("body", message.body.toByteArray());
        getWritableDatabase().insertWithOnConflict("message", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /**
     * An unknown msgId updates no rows and raises no error.
     */
    public void updateStatus(String msgId, long seq, ChatStatus status) {
        ContentValues values = new ContentValues();
        values.put("status", status.name());
        values.put("seq", seq);
        getWritableDatabase().update("message", values, "msg_id = ?", new String[]{msgId});
    }

    /**
     * The id of the last message sent to the peer, or null.
     */
    public String lastSentMsgId(long peerId) {
        // The highest rowid is the most recently inserted row. Messages that failed or stayed
        // local are never returned.
        try (Cursor c = getReadableDatabase().rawQuery("SELECT msg_id FROM message WHERE peer_id = ? AND status IN (?, ?)"
                + " ORDER BY rowid DESC LIMIT 1", new String[]{String.valueOf(peerId), ChatStatus.SENDING.name(), ChatStatus.SENT.name()})) {
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    public void deleteMessage(String msgId) {
        getWritableDatabase().delete("message", "msg_id = ?", new String[]{msgId});
    }

    public boolean isBlocked(long userId) {
        // Counts the matching rows; any match means blocked.
        return DatabaseUtils.queryNumEntries(getReadableDatabase(), "block_list", "user_id = ?", new String[]{String.valueOf(userId)}) > 0;
    }
}
