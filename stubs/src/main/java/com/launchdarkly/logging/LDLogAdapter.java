// Stand-in for the LaunchDarkly logging facade's adapter (com.launchdarkly.logging.LDLogAdapter),
// which is not served here: an adapter opens a named channel, and a channel writes a line with one
// "{}" placeholder filled in.
package com.launchdarkly.logging;

public interface LDLogAdapter {
    Channel newChannel(String name);

    interface Channel {
        void log(LDLogLevel level, String format, Object param);
    }
}
