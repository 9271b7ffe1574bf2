package app.documents.flow;

/**
 * Marker type with no members: the type that DocumentViewerBaseFragment casts its generated component to before it
 * injects. The fragment component (app.di.ViewModelComponentImpl) implements it through documents.DocumentsNavigation.
 */
public interface ViewComponent {
}
