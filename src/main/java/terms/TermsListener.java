package terms;

/**
 * Marker type with no members, implemented by the view model component for the terms of use screen.
 */
public interface TermsListener {
}
