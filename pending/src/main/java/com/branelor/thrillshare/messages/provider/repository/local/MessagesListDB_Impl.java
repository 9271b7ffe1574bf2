package com.branelor.thrillshare.messages.provider.repository.local;

import D0.SQLiteOpenHelper;
import D0.SQLiteOpenHelperConfig;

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
import database.OpenHelperCallback;

import action.ActionBinding;

import app.chat.ChatDao;
import app.chat.ChatDatabase;
import app.chat.RemoteKeysDao;

/**
 * Each DAO is created lazily once per database instance and reused.
 */
public final class MessagesListDB_Impl extends MessagesListDB {
  /**
   * Volatile so the unsynchronized first read in the getters sees a fully published instance.
   */
  public volatile ChatDao _messageDao;

  public volatile ChatDatabase _chatThreadDao;

  public volatile RemoteKeysDao _participantDao;

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Table names watched for invalidation; observers of any of these tables are notified when it
    // changes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "chats", "MessageEntity",
        "ParticipantChatThreadCrossRef", "ParticipantEntity", "ReadReceiptEntity", "remote_keys",
        "ParticipantChatThreadEntity");
  }

  @Override
  public final SQLiteOpenHelper createOpenHelper(final DatabaseConfiguration configuration) {
    // The two hashes identify the schema; if the on-disk schema's hash differs and no migration
    // applies, opening fails.
    final OpenHelperCallback _openCallback = new OpenHelperCallback(configuration, new NewsLifecycleBlock(this, 19, 1), "e61f0a8d4d590b8036c71ee22f40611f", "89f379f93372debf716959e00f0af992");
    final SQLiteOpenHelperConfig _sqLiteConfig = new SQLiteOpenHelperConfig(configuration.context, configuration.name, _openCallback, false, false);
    return configuration.sqliteOpenHelperFactory.create(_sqLiteConfig);
  }

  @Override
  public final List<ActionBinding> getAutoMigrations(final LinkedHashMap autoMigrationSpecs) {
    // No auto-migrations are declared, so schema changes need manual migrations or a destructive
    // fallback.
    return Arrays.asList(new ActionBinding[0]);
  }

  @Override
  public final Set getRequiredAutoMigrationSpecs() {
    final HashSet _autoMigrationSpecsSet = new HashSet<>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Each DAO needs no type converters, hence the empty lists.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ChatDao.class, Collections.emptyList());
    _typeConvertersMap.put(ChatDatabase.class, Collections.emptyList());
    _typeConvertersMap.put(RemoteKeysDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final ChatDatabase chatThreadDao() {
    // Double-checked locking: fast path without the lock, then a re-check under it so two threads
    // never build two instances.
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
}
