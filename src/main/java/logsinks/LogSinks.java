package logsinks;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Where the release log tree (FilteredLogger) hands the messages it keeps: warnings and errors,
 * as tag and message.
 */
public final class LogSinks {
    /** Writes each kept message to the Android log at warning level. */
    public static final Function2<String, String, Unit> defaultSink = (tag, message) -> {
        Log.w(tag, message);
        return Unit.INSTANCE;
    };

    private LogSinks() {
    }
}
