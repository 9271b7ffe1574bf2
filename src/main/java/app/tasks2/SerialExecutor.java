/*
 * Runs submitted runnables one at a time, in submission order, on a delegate executor. Each
 * runnable is wrapped in a SerialTask and queued under lock. When no task is active, scheduleNext
 * polls the head, records it in active and hands it to the delegate. The next task starts only
 * when scheduleNext is called again, as TaskRunner kinds 0 and 9 do in a finally block; until then
 * active stays non-null and new submissions only queue.
 */
package app.tasks2;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

import kotlin.jvm.internal.Intrinsics;

/**
 * Allows enqueueing of runnables in an ordered fashion.
 */
public final class SerialExecutor implements Executor {
    public final int kind;
    public final Executor delegate;
    public final Object lock;
    /**
     * FIFO of wrapped tasks; every read and write of it happens under lock.
     */
    public final ArrayDeque queue;
    /**
     * Task most recently handed to the delegate, or null when the last poll found the queue empty;
     * null lets the next submission start immediately.
     */
    public Runnable active;

    /**
     * Kind 1 also rejects a null executor; both paths set the same three fields.
     */
    public SerialExecutor(Executor executor, int kind) {
        this.kind = kind;
        if (kind != 1) {
            lock = new Object();
            queue = new ArrayDeque<>();
            delegate = executor;
        } else {
            Intrinsics.checkNotNullParameter(executor, "executor");
            this.delegate = executor;
            this.queue = new ArrayDeque<>();
            this.lock = new Object();
        }
    }

    private void enqueue(Runnable runnable) {
        synchronized (lock) {
            queue.add(new SerialTask(this, runnable));
            if (active == null) {
                scheduleNext();
            }
        }
    }

    private void executeNext() {
        synchronized (lock) {
            Runnable next = (Runnable) queue.poll();
            active = next;
            if (next != null) {
                delegate.execute(next);
            }
        }
    }

    public final void scheduleNext() {
        switch (kind) {
            case 0:
                executeNext();
                return;
            default:
                synchronized (lock) {
                    Runnable runnable = (Runnable) queue.poll();
                    active = runnable;
                    if (runnable != null) {
                        delegate.execute(runnable);
                    }
                }
                return;
        }
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (kind) {
            case 0:
                enqueue(runnable);
                return;
            default:
                Intrinsics.checkNotNullParameter(runnable, "command");
                synchronized (lock) {
                    queue.offer(new SerialTask(this, runnable));
                    if (active == null) {
                        scheduleNext();
                    }
                }
                return;
        }
    }
}
