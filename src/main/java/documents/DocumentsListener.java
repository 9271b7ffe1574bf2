package documents;

import app.documents.flow.DocumentsFragmentInjector;

/**
 * Marker type with no members, implemented by the view model component for the documents screens.
 * It extends the type that the fragment base casts the component to, so that cast holds.
 */
public interface DocumentsListener extends DocumentsFragmentInjector {
}
