package app.dispatch;

/**
 * Actions of the edit-incentives screen.
 */
public interface IncentiveAction {
}
