package sync;

import javax.inject.Provider;

/**
 * Implemented by the component that supplies the view model factories.
 */
public interface ViewModelFactoryProvider {
    Provider navigatorProvider();
    Provider analyticsProvider();
    Provider badgeSubscriptionManagerProvider();
}
