package app.behavior.events;

/**
 * Module instance the view-model component is built with and keeps as lifecycleRegistry. It
 * carries no state.
 */
public final class EventMappers {
}
