/*
 * Provides a wall-clock time in milliseconds and a separate relative time reading.
 */
package app.telemetry;

public interface TimeProvider {
    long currentTimeMillis();

    long relativeTime();
}
