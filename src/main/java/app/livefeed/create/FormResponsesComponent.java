package app.livefeed.create;

import javax.inject.Provider;

/**
 * Entry point (its getters hand on the singleton component's providers): the type that LiveFeedCreatePostBaseFragment casts its generated component to before it
 * injects. The fragment component (app.di.ViewModelComponentImpl) implements it through livefeed.CreatePostListener.
 */
public interface FormResponsesComponent {
    Provider coroutineDispatcherProvider();
    Provider backgroundDispatcherProvider();
    Provider encryptedSessionStoreProvider();
}
