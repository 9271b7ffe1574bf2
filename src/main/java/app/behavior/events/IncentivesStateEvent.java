package app.behavior.events;

/**
 * A state of the incentives screen as IncentivesUiStateCollector (case 0) receives it: the incentive
 * events (IncentiveEventNone...) and the behavior events (IndexedEvent, ContentVisibleEvent).
 */
public interface IncentivesStateEvent {
}
