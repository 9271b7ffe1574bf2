/*
 * Implements TimeProvider: currentTimeMillis reads the system wall clock, while relativeTime
 * delegates to the time source given at construction.
 */
package app.telemetry;

import app.time.TimeSource;

import app.timing.DefaultTimeSource;

public final class SystemTimeProvider implements TimeProvider {
    public final TimeSource timeSource;

    public SystemTimeProvider(DefaultTimeSource timeSource) {
       this.timeSource = timeSource;
    }

    @Override
    public final long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    @Override
    public final long relativeTime() {
        // Comes from the injected source rather than the wall clock.
        return this.timeSource.currentTime();
    }
}
