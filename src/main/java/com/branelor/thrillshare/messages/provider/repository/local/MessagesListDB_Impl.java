/*
 * Implements MessagesListDB by connecting Room's open helper, invalidation tracker and table
 * clearing to seven tables, and by lazily creating one instance of each of its three DAOs. Room
 * calls createOpenHelper and createInvalidationTracker while the database is built. The open
 * helper's delegate, NewsLifecycleBlock, then calls back into onDatabaseCreated, onDatabaseOpened
 * and onTablesDropped. The DAO fields are shared across threads and filled on first use under the
 * database's own lock.
 */
package com.branelor.thrillshare.messages.provider.repository.local;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import S0.NewsLifecycleBlock;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;

import androidx.room.migration.Migration;

import app.chat.ChatDao;
import app.chat.ChatDatabase;
import app.chat.RemoteKeysDao;

public final class MessagesListDB_Impl extends MessagesListDB {
  /**
   * Volatile so that the unlocked null check in an accessor sees a DAO that another thread
   * finished building under the lock.
   */
  public volatile ChatDao _messageDao;

  public volatile ChatDatabase _chatThreadDao;

  public volatile RemoteKeysDao _participantDao;

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The tracker watches only these seven tables, so a write to any other table notifies no
    // observer; clearAllTables deletes from the same seven.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "chats", "MessageEntity",
        "ParticipantChatThreadCrossRef", "ParticipantEntity", "ReadReceiptEntity", "remote_keys",
        "ParticipantChatThreadEntity");
  }

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration configuration) {
    // RoomOpenHelper checks the stored schema against the two given hash strings when the database
    // opens, and forwards create and open events to the NewsLifecycleBlock delegate built around
    // this database.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new NewsLifecycleBlock(this, 19, 1), "e61f0a8d4d590b8036c71ee22f40611f", "89f379f93372debf716959e00f0af992");
    final SupportSQLiteOpenHelper.Configuration _sqLiteConfig = new SupportSQLiteOpenHelper.Configuration(configuration.context, configuration.name, _openCallback, false, false);
    return configuration.sqliteOpenHelperFactory.create(_sqLiteConfig);
  }

  @Override
  public final List<Migration> getAutoMigrations(final Map autoMigrationSpecs) {
    return Arrays.asList(new Migration[0]);
  }

  @Override
  public final Set getRequiredAutoMigrationSpecs() {
    final HashSet _autoMigrationSpecsSet = new HashSet<>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each DAO is registered with an empty list, meaning none of them needs a type converter.
    _typeConvertersMap.put(ChatDao.class, Collections.emptyList());
    _typeConvertersMap.put(ChatDatabase.class, Collections.emptyList());
    _typeConvertersMap.put(RemoteKeysDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final ChatDatabase chatThreadDao() {
    // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
    // check inside the lock stops two threads from each building a ChatDatabase.
    if (_chatThreadDao != null) {
      return _chatThreadDao;
    } else {
      synchronized(this) {
        if(_chatThreadDao == null) {
          _chatThreadDao = new ChatDatabase(this);
        }
        return _chatThreadDao;
      }
    }
  }

  @Override
  public final ChatDao messageDao() {
    if (_messageDao != null) {
      return _messageDao;
    } else {
      synchronized(this) {
        if(_messageDao == null) {
          _messageDao = new ChatDao(this);
        }
        return _messageDao;
      }
    }
  }

  @Override
  public final RemoteKeysDao participantDao() {
    if (_participantDao != null) {
      return _participantDao;
    } else {
      synchronized(this) {
        if(_participantDao == null) {
          _participantDao = new RemoteKeysDao(this);
        }
        return _participantDao;
      }
    }
  }

  @Override
  public final void clearAllTables() {
    // Calling this on the main thread throws here, before any table is touched.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `chats`");
      _db.execSQL("DELETE FROM `MessageEntity`");
      _db.execSQL("DELETE FROM `ParticipantChatThreadCrossRef`");
      _db.execSQL("DELETE FROM `ParticipantEntity`");
      _db.execSQL("DELETE FROM `ReadReceiptEntity`");
      _db.execSQL("DELETE FROM `remote_keys`");
      _db.execSQL("DELETE FROM `ParticipantChatThreadEntity`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs even if a delete failed. The checkpoint flushes the write-ahead log, and VACUUM is
      // skipped while an outer transaction is still open because SQLite cannot vacuum inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Called by the open helper delegate (S0.NewsLifecycleBlock), which cannot reach the protected
   * database state itself.
   */
  public final void onDatabaseCreated(final SupportSQLiteDatabase db) {
    if (mCallbacks != null) {
      for (RoomDatabase.Callback _callback : mCallbacks) {
        _callback.onCreate(db);
      }
    }
  }

  public final void onDatabaseOpened(final SupportSQLiteDatabase db) {
    // Stored first so that later work through this RoomDatabase uses the newly opened connection;
    // the tracker then sets up on the same db before any user callback runs.
    mDatabase = db;
    internalInitInvalidationTracker(db);
    if (mCallbacks != null) {
      for (RoomDatabase.Callback _callback : mCallbacks) {
        _callback.onOpen(db);
      }
    }
  }

  /**
   * Lets each registered callback react after a destructive migration has dropped the tables; with
   * no callbacks registered nothing happens.
   */
  public final void onTablesDropped(final SupportSQLiteDatabase db) {
    if (mCallbacks != null) {
      for (RoomDatabase.Callback _callback : mCallbacks) {
        _callback.onDestructiveMigration(db);
      }
    }
  }
}
