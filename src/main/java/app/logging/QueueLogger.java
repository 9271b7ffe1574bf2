/*
 * Logger that reports itself active, enabled, persistent, recording and ready in every case, and
 * turns each enqueue call into a LogRecord appended to its queue.
 */
package app.logging;

import java.util.Queue;

import app.logcore.BaseLogger;
import app.logcore.LogSession;

public final class QueueLogger extends BaseLogger {
    public Queue queue;
    public LogSession session;
    public String name;

    public QueueLogger(int i) {
        super(i);
    }

    @Override
    public final boolean isActive() {
        return true;
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final boolean isPersistent() {
        return true;
    }

    @Override
    public final boolean isRecording() {
        return true;
    }

    @Override
    public final boolean isReady() {
        return true;
    }

    /**
     * queue must be set before the first call, or add throws NullPointerException; each record
     * takes the session that is current at call time, which is null if none was set.
     */
    @Override
    public final void enqueue(int type, Object[] args) {
        LogRecord record = new LogRecord();
        System.currentTimeMillis();
        record.type = type;
        record.target = this.session;
        Thread.currentThread().getName();
        record.args = args;
        this.queue.add(record);
    }

    @Override
    public final String getName() {
        return this.name;
    }
}
