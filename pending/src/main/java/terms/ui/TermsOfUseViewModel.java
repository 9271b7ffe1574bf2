package terms.ui;

import app.ui.dialog.BaseViewModel;

import androidx.lifecycle.d0_2;

import app.logout.LogoutInteractor;
import dependencies.SharedDependency;

/**
 * Holds the terms screen state; each public read field aliases its mutable twin, so writes through
 * either are seen by observers.
 */
public final class TermsOfUseViewModel extends BaseViewModel {
    public final d0_2 mutableStatus;
    public final d0_2 mutableLoading;
    public final d0_2 loading;
    public final d0_2 mutableTerms;
    public final d0_2 terms;
    public final d0_2 mutableTermsText;
    public final d0_2 termsText;
    public final d0_2 mutableAccepted;
    public final d0_2 accepted;
    public final d0_2 mutableNavigation;
    public final d0_2 navigation;
    public final SharedDependency termsRepository;
    public final LogoutInteractor navigator;
    public final SharedDependency dispatcher;
    public final SharedDependency errorHandler;

    public TermsOfUseViewModel(
        SharedDependency termsRepository,
        LogoutInteractor navigator,
        SharedDependency dispatcher,
        SharedDependency errorHandler
    ) {
        this.termsRepository = termsRepository;
        this.navigator = navigator;
        this.dispatcher = dispatcher;
        this.errorHandler = errorHandler;

        mutableStatus = new d0_2();
        mutableLoading = new d0_2();
        loading = mutableLoading;
        mutableTerms = new d0_2();
        terms = mutableTerms;
        mutableTermsText = new d0_2();
        termsText = mutableTermsText;
        // Starts false so the accept control stays off until the end of the text is reached.
        mutableAccepted = new d0_2(Boolean.FALSE);
        accepted = mutableAccepted;
        mutableNavigation = new d0_2();
        navigation = mutableNavigation;
    }
}
