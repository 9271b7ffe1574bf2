package app.behavior.events;

/**
 * One-off UI events the incentives screen reacts to.
 */
public abstract class IncentivesUiEvent {
}
