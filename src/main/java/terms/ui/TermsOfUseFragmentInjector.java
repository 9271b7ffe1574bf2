package terms.ui;

/**
 * Marker type with no members: the type that HiltTermsFragment casts its generated component to before it
 * injects. The fragment component (app.di.ViewModelComponentImpl) implements it through terms.TermsListener.
 */
public interface TermsOfUseFragmentInjector {
}
