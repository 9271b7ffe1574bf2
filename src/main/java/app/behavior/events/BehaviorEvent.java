package app.behavior.events;

/**
 * Events of the behavior screen.
 */
public abstract class BehaviorEvent implements IncentivesStateEvent {
}
