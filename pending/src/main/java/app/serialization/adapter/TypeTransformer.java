package app.serialization.adapter;

import app.sync.MessageSyncCoroutine;

import app.components.ActivityComponentHolder;

/**
 * Maps one ActivityComponentHolder to another, with the sync coroutine as context.
 */
public interface TypeTransformer {
    public ActivityComponentHolder transform(ActivityComponentHolder value, MessageSyncCoroutine context);
}
