/*
 * Suits an executor whose threads should all share one name; with daemon set to true, they do not
 * keep the JVM from exiting.
 */
package threads2;

import java.util.concurrent.ThreadFactory;

/**
 * Creates threads with a fixed name and daemon flag.
 */
public final class NamedDaemonThreadFactory implements ThreadFactory {

    public final String threadName;
    public final boolean daemon;

    public NamedDaemonThreadFactory(String threadName, boolean daemon) {
        this.threadName = threadName;
        this.daemon = daemon;
    }

    @Override
    public final Thread newThread(final Runnable r) {
        // The thread is returned unstarted, so setDaemon below still takes effect.
        Thread t = new Thread(r, this.threadName);
        t.setDaemon(this.daemon);
        return t;
    }
}
