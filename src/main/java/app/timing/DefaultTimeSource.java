package app.timing;

import android.os.SystemClock;

import app.time.TimeSource;

/**
 * The device's monotonic clock, in milliseconds since boot; it does not jump when the wall clock
 * is changed.
 */
public final class DefaultTimeSource implements TimeSource {

    @Override
    public final long currentTime() {
        return SystemClock.elapsedRealtime();
    }
}
