package app.documents.flow;

import javax.inject.Provider;

/**
 * Entry point (its getters hand on the singleton component's providers). HiltBaseDocumentsFragment casts its generated component to this type when it
 * injects DocumentsFragment.
 */
public interface DocumentsFragmentInjector {
    Provider downloadManagerProvider();
}
