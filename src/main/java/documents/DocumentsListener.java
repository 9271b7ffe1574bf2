package documents;

/**
 * Marker type with no members, implemented by the view model component for the documents screens.
 */
public interface DocumentsListener {
}
