package app.dispatch;

/**
 * Status of the incentives form screen.
 */
public interface ViewStatus {
}
