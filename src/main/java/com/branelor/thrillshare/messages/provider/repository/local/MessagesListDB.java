/*
 * Declares the messaging Room database as an abstract class whose three DAO accessors are
 * implemented by MessagesListDB_Impl.
 */
package com.branelor.thrillshare.messages.provider.repository.local;

import app.chat.ChatDao;
import app.chat.ChatDatabase;
import app.chat.RemoteKeysDao;

import androidx.room.RoomDatabase;

public abstract class MessagesListDB extends RoomDatabase {

    public abstract ChatDao messageDao();

    public abstract ChatDatabase chatThreadDao();

    public abstract RemoteKeysDao participantDao();

}
