package app.documents.flow;

import javax.inject.Provider;

/**
 * Entry point (its getters hand on the singleton component's providers): the type that DocumentViewerBaseFragment casts its generated component to before it
 * injects. The fragment component (app.di.ViewModelComponentImpl) implements it through documents.DocumentsNavigation.
 */
public interface ViewComponent {
    Provider downloadEntryPointProvider();
}
