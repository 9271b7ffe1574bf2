package app.documents.flow;

/**
 * Marker type with no members. HiltBaseDetailFragment casts its generated component to this type when it
 * injects DocumentsDetailFragment.
 */
public interface DocumentsDetailFragmentInjector {
}
