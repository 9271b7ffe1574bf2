/*
 * Wraps a TaskCallable in a FutureTask and, once it completes, fails or is cancelled, decides
 * whether its ChannelListItem still needs finishing. It works with the callable's kind-0 branch
 * through the item's cancelled flag, which that branch sets before doing any work.
 */
package app.task;

import android.util.Log;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

public final class TaskFuture extends FutureTask {
    public final ChannelListItem task;

    public TaskFuture(ChannelListItem channelListItem, TaskCallable taskCallable) {
        super(taskCallable);
        this.task = channelListItem;
    }

    /**
     * Called by FutureTask after completion, so get() does not block; the result is passed to
     * finish only while the flag is unset, that is when the callable body never ran, because that
     * body finishes the item itself.
     */
    @Override // java.util.concurrent.FutureTask
    public final void done() {
        ChannelListItem channelListItem = this.task;
        try {
            Object obj = get();
            if (!channelListItem.cancelled.get()) {
                channelListItem.finish(obj);
            }
        } catch (InterruptedException e) {
            Log.w("AsyncTask", e);
        } catch (ExecutionException e2) {
            // A failure inside the callable is rethrown as a RuntimeException carrying the
            // original cause.
            throw new RuntimeException("An error occurred while executing doInBackground()", e2.getCause());
        } catch (CancellationException unused) {
            // A cancelled future still finishes the item with null unless the body had started.
            if (channelListItem.cancelled.get()) {
                return;
            }
            channelListItem.finish(null);
        } catch (Throwable th) {
            throw new RuntimeException("An error occurred while executing doInBackground()", th);
        }
    }
}
