package app.behavior.events;

/**
 * What the behavior screen hands to BehaviorViewModel.onAction: the screen's events
 * ({@link IncentivesEvent}) and its button states ({@link FormsUiCollectorLambda}).
 */
public interface ComputedViewStateEvent {
}
