package app.behavior.events;

import behavior.ModuleHolder;

/**
 * Module instance the view-model component is built with and keeps as incentivesModule. It
 * carries no state. SwitchingProvider reads that field as a behavior.ModuleHolder (the stateless
 * holder several module bindings share), so it is one; its id (0) is read by nothing.
 */
public final class EventMappers extends ModuleHolder {
    public EventMappers() {
        super(0);
    }
}
