package app.behavior.events;

/**
 * Kind of incentive an event refers to.
 */
public abstract class IncentiveEvent implements IncentivesStateEvent {
}
