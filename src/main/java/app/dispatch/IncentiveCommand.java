package app.dispatch;

/**
 * Commands of the incentives form.
 */
public interface IncentiveCommand extends IncentiveFormState {
}
