// Stand-in for the LaunchDarkly logging facade's value helpers (com.launchdarkly.logging.LogValues),
// which are not served here: an exception's stack trace as a log value.
package com.launchdarkly.logging;

import java.io.PrintWriter;
import java.io.StringWriter;

public final class LogValues {
    private LogValues() {
    }

    /** The exception's full stack trace as text. */
    public static Object exceptionTrace(Throwable e) {
        StringWriter writer = new StringWriter();
        e.printStackTrace(new PrintWriter(writer));
        return writer.toString();
    }
}
