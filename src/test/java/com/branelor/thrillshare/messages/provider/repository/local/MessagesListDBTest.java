/*
 * Tests MessagesListDB as an in-memory Room database, rebuilt before each test and closed after
 * it, with main-thread queries allowed so DAO calls run directly. It checks three things: a chat
 * inserted and then deleted through the message DAO's adapters, a second remote-keys row for one
 * thread replacing the first, and an insert committed in a transaction notifying an observer on
 * remote_keys.
 */
package com.branelor.thrillshare.messages.provider.repository.local;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.room.Room;

import app.chat.storage.ChatEntity;
import app.chat.storage.RemoteKeys;

import java.util.Arrays;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import androidx.room.InvalidationTracker;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MessagesListDBTest {
    private MessagesListDB db;

    @Before
    public void open() {
        // An in-memory database keeps nothing between tests, so each test starts empty.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), MessagesListDB.class)
                .allowMainThreadQueries().build();
    }

    @After
    public void close() {
        db.close();
    }

    @Test
    public void insertedChatIsFoundByThreadId() {
        ChatEntity chat = new ChatEntity("t1", "term", "class", "channel", "Title", 2, "last", "2024-01-01", true, 3,
                "group", 4, 0, Arrays.asList("g1"), false, null, null, null, null, Arrays.asList("w1", "w2"), "Ann",
                "chat", 42L, true);
        db.messageDao().__insertAdapterOfChatEntity.insert(chat);
        assertEquals(chat, db.messageDao().findChatByThreadId("t1"));
        db.messageDao().__deleteAdapterOfChatEntity.deleteAll(Collections.singletonList(chat));
        assertNull(db.messageDao().findChatByThreadId("t1"));
    }

    @Test
    public void remoteKeysOfAThreadAreReplaced() {
        // Both rows belong to thread t1. A count of 1 with nextKey n2 shows that the second insert
        // replaced the first, rather than adding a row or being ignored.
        db.participantDao().insertAdapter.insert(new RemoteKeys("t1", "n1", null));
        db.participantDao().insertAdapter.insert(new RemoteKeys("t1", "n2", "p2"));
        android.database.Cursor cursor = db.query("SELECT nextKey, previousKey FROM remote_keys", null);
        assertEquals(1, cursor.getCount());
        cursor.moveToFirst();
        assertEquals("n2", cursor.getString(0));
        cursor.close();
    }

    @Test
    public void writesInATransactionNotifyTableObservers() throws Exception {
        final CountDownLatch notified = new CountDownLatch(1);
        // The observer is registered on remote_keys before the write. The latch lets the test
        // block until Room delivers the notification, which can come on another thread after
        // endTransaction.
        db.getInvalidationTracker().addObserver(new InvalidationTracker.Observer("remote_keys") {
            @Override
            public void onInvalidated(Set<String> tables) {
                notified.countDown();
            }
        });
        db.beginTransaction();
        try {
            db.participantDao().insertAdapter.insert(new RemoteKeys("t1", "n1", null));
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        assertTrue(notified.await(5, TimeUnit.SECONDS));
    }
}
