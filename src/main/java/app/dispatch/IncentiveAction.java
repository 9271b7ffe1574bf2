package app.dispatch;

/**
 * Actions of the edit-incentives screen; EditIncentivesViewModel.handleEvent takes them as ViewIntent.
 */
public interface IncentiveAction extends ViewIntent {
}
