package app.dispatch;

/**
 * Actions that change the incentives model.
 */
public interface ModelAction {
}
