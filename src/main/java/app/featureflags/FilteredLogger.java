/*
 * A Timber tree that passes each surviving tag and message pair to LogSinks.defaultSink.
 */
package app.featureflags;

import timber.log.Timber.Tree;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import logsinks.LogSinks;

/** Drops verbose, debug and info messages and forwards the rest to the logger. */
public final class FilteredLogger extends Tree {

    public final Function2 logger = LogSinks.defaultSink;

    @Override
    public boolean isLoggable(int priority) {
        // 2, 3 and 4 are Android's Log.VERBOSE, DEBUG and INFO; WARN (5), ERROR (6) and ASSERT (7)
        // pass.
        if (priority == 2 || priority == 3 || priority == 4) {
            return false;
        }
        return true;
    }

    @Override
    public void log(int priority, String tag, String message, Throwable t) {
        Intrinsics.checkNotNullParameter(message, "message");
        if (isLoggable(priority)) {
            // A null tag becomes empty, so the sink always receives a non-null tag.
            if (tag == null) {
                tag = "";
            }
            this.logger.invoke(tag, message);
        }
    }
}
