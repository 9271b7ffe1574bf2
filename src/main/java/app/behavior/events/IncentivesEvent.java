package app.behavior.events;

/**
 * Events sent from the incentives screen to its view model.
 */
public interface IncentivesEvent extends ComputedViewStateEvent {
}
