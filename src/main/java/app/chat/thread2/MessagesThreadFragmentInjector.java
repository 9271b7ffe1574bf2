package app.chat.thread2;

import javax.inject.Provider;

/**
 * Entry point (its getters hand on the singleton component's providers). HiltMessagesThreadBaseFragment casts its generated component to this type when it
 * injects MessagesThreadFragment.
 */
public interface MessagesThreadFragmentInjector {
    Provider dispatchersProvider();
    Provider featureFlagsProvider();
}
