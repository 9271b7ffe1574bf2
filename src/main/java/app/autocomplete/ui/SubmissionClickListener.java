package app.autocomplete.ui;

/**
 * Marker type with no members. BaseAutocompleteFragment casts its generated component to this type when it
 * injects AutocompletePlacesFragment.
 */
public interface SubmissionClickListener {
}
