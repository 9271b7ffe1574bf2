package app.behavior.events;

/**
 * Screen states of the behavior screen.
 */
public interface FormsUiCollectorLambda extends ComputedViewStateEvent {
}
