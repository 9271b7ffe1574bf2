package terms;

import terms.ui.TermsOfUseFragmentInjector;

/**
 * Marker type with no members, implemented by the view model component for the terms of use screen.
 * It extends the type that the fragment base casts the component to, so that cast holds.
 */
public interface TermsListener extends TermsOfUseFragmentInjector {
}
