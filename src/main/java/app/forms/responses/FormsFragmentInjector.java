package app.forms.responses;

/**
 * Marker type with no members. HiltFragment casts its generated component to this type when it
 * injects FormsFragment.
 */
public interface FormsFragmentInjector {
}
