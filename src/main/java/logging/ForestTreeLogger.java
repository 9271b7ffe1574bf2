package logging;

import android.util.Log;

import timber.log.Timber.Tree;

/**
 * The production build's tree: verbose, debug and info messages are dropped; warnings and errors
 * go to the Android log.
 */
public final class ForestTreeLogger extends Tree {

    @Override
    public boolean isLoggable(String tag, int priority) {
        return priority >= Log.WARN;
    }

    @Override
    public void log(int priority, String tag, String message, Throwable t) {
        // Timber has already appended the throwable's stack trace to the message.
        Log.println(priority, tag == null ? "" : tag, message);
    }
}
