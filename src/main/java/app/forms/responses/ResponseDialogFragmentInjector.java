package app.forms.responses;

/**
 * Marker type with no members. HiltFragment2 casts its generated component to this type when it
 * injects ConfirmDialogFragment.
 */
public interface ResponseDialogFragmentInjector {
}
