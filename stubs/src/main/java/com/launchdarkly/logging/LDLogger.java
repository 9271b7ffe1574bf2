// Stand-in for the LaunchDarkly logging facade (com.launchdarkly.logging.LDLogger), which is not
// served here: info lines go to the Android log under the SDK's tag, and so do the lines written
// through its channel (an Android-log channel unless the logger is made from an adapter).
package com.launchdarkly.logging;

import android.util.Log;

public class LDLogger {
    public static final String TAG = "LaunchDarklySdk";

    public final LDLogAdapter.Channel channel;

    public LDLogger() {
        this(AndroidLogAdapter.INSTANCE.newChannel(TAG));
    }

    public LDLogger(LDLogAdapter.Channel channel) {
        this.channel = channel;
    }

    /** A logger whose lines go to the adapter's channel of that name. */
    public static LDLogger withAdapter(LDLogAdapter adapter, String name) {
        return new LDLogger(adapter.newChannel(name));
    }

    public void info(String message) {
        Log.i(TAG, message);
    }

    public void debug(Object message) {
        channel.log(LDLogLevel.DEBUG, "{}", message);
    }

    public void warn(Object message) {
        channel.log(LDLogLevel.WARN, "{}", message);
    }

    public void error(String format, Object param) {
        channel.log(LDLogLevel.ERROR, format, param);
    }

    /** The Android log as an adapter: each channel writes under its name as the tag. */
    public static final class AndroidLogAdapter implements LDLogAdapter {
        public static final AndroidLogAdapter INSTANCE = new AndroidLogAdapter();

        @Override
        public Channel newChannel(String name) {
            return (level, format, param) -> {
                String message = format.replace("{}", String.valueOf(param));
                switch (level) {
                    case DEBUG:
                        Log.d(name, message);
                        break;
                    case INFO:
                        Log.i(name, message);
                        break;
                    case WARN:
                        Log.w(name, message);
                        break;
                    default:
                        Log.e(name, message);
                        break;
                }
            };
        }
    }
}
