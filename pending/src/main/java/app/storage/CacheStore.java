/*
 * Holds a logger and a LocalStorage built from that same logger, and defines a fixed four-hour
 * cache lifetime in milliseconds.
 */
package app.storage;

import java.util.concurrent.TimeUnit;

import logging.InternalLogger;
import persistence.LocalStorage;
import status.SubmissionStatus;
import kotlin.jvm.internal.Intrinsics;

public final class CacheStore implements AttachmentConfigHolder {
    public final InternalLogger internalLogger;
    public final SubmissionStatus storage;
    
    public CacheStore(InternalLogger internalLogger) {
        LocalStorage localStorage = new LocalStorage(internalLogger);
        Intrinsics.checkNotNullParameter(internalLogger, "internalLogger");
        this.internalLogger = internalLogger;
        this.storage = localStorage;
    }

    /**
     * Four hours is 4 × 3,600,000 = 14,400,000 milliseconds.
     */
    public static final long CACHE_DURATION_MILLIS = TimeUnit.HOURS.toMillis(4);
}
