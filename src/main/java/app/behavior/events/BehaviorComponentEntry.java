package app.behavior.events;

import javax.inject.Provider;

/**
 * Entry point (its getters hand on the singleton component's providers): the type that HiltBehaviorFragmentBase casts its generated component to before it
 * injects. The fragment component (app.di.ViewModelComponentImpl) implements it through behavior.BehaviorEventsActions.
 */
public interface BehaviorComponentEntry {
    Provider soundManagerProvider();
}
