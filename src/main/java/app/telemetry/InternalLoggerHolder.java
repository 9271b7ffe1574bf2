/*
 * Wraps one InternalLogger so it can be passed around, and checkNotNull rejects a null logger at
 * construction.
 */
package app.telemetry;

import app.common.CommonUtils;

import app.logging.InternalLogger;

public final class InternalLoggerHolder {
    public final InternalLogger internalLogger;

    public InternalLoggerHolder(InternalLogger internalLogger) {
        CommonUtils.checkNotNull(internalLogger, "internalLogger");
       this.internalLogger = internalLogger;
    }
}
