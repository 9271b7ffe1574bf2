package app.dispatch;

import javax.inject.Provider;

/**
 * Entry point (its getters hand on the singleton component's providers): the type that HiltEditIncentivesFragmentBase casts its generated component to before it
 * injects. The fragment component (app.di.ViewModelComponentImpl) implements it through dispatch.DispatchListener.
 */
public interface EditIncentivesFormFragmentComponent {
    Provider permissionManagerProvider();
}
