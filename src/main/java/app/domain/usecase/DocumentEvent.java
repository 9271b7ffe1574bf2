package app.domain.usecase;

/**
 * Event of one document load: DocumentSuccess with the document, or NotFoundState.
 */
public abstract class DocumentEvent {
}
