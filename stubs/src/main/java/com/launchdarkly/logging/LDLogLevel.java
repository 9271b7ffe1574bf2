// Stand-in for the LaunchDarkly logging facade's level (com.launchdarkly.logging.LDLogLevel), which
// is not served here: the levels that the SDK stand-ins log at.
package com.launchdarkly.logging;

public enum LDLogLevel {
    DEBUG,
    INFO,
    WARN,
    ERROR
}
