package app.documents.flow;

/**
 * Marker type with no members. HiltBaseDocumentsFragment casts its generated component to this type when it
 * injects DocumentsFragment.
 */
public interface DocumentsFragmentInjector {
}
