package app.dispatch;

/**
 * User intents sent to the incentives form view model.
 */
public interface ViewIntent {
}
