package h7;

/**
 * The SDK's internal logger under its shortened name (app.lifecycle2.NetworkStateContext keeps
 * one); it is the same logger as app.logging.InternalLogger.
 */
public interface c_2 extends app.logging.InternalLogger {
}
