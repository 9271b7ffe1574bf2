package autocomplete;

import app.autocomplete.ui.SubmissionClickListener;

/**
 * Marker type with no members, implemented by the view model component for the places autocomplete screen.
 * It extends the type that the fragment base casts the component to, so that cast holds.
 */
public interface AutocompleteListener extends SubmissionClickListener {
}
