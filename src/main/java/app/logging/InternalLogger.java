package app.logging;

/**
 * The SDK's own logger, as the telemetry classes hold it (app.telemetry.InternalLoggerHolder); no
 * caller in this build logs through it.
 */
public interface InternalLogger {
}
