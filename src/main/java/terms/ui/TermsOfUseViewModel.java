/*
 * Holds the state of a terms-of-use screen as LiveData, together with four injected collaborators.
 * Each read-side field is the same object as its mutable twin, so a value set through either is
 * seen through both; mutableStatus has no twin.
 */
package terms.ui;

import app.ui.dialog.BaseViewModel;

import androidx.lifecycle.MutableLiveData;

import app.logout.LogoutInteractor;
import app.logout.AuthRepositoryTask;

public final class TermsOfUseViewModel extends BaseViewModel {
    public final MutableLiveData mutableStatus;
    public final MutableLiveData mutableLoading;
    public final MutableLiveData loading;
    public final MutableLiveData mutableTerms;
    public final MutableLiveData terms;
    public final MutableLiveData mutableTermsText;
    public final MutableLiveData termsText;
    public final MutableLiveData mutableAccepted;
    public final MutableLiveData accepted;
    public final MutableLiveData mutableNavigation;
    public final MutableLiveData navigation;
    /**
     * Three of the four collaborators share the AuthRepositoryTask type, so the constructor tells
     * them apart only by position.
     */
    public final AuthRepositoryTask termsRepository;
    public final LogoutInteractor navigator;
    public final AuthRepositoryTask dispatcher;
    public final AuthRepositoryTask errorHandler;

    public TermsOfUseViewModel(
        AuthRepositoryTask termsRepository,
        LogoutInteractor navigator,
        AuthRepositoryTask dispatcher,
        AuthRepositoryTask errorHandler
    ) {
        this.termsRepository = termsRepository;
        this.navigator = navigator;
        this.dispatcher = dispatcher;
        this.errorHandler = errorHandler;

        mutableStatus = new MutableLiveData();
        mutableLoading = new MutableLiveData();
        loading = mutableLoading;
        mutableTerms = new MutableLiveData();
        terms = mutableTerms;
        mutableTermsText = new MutableLiveData();
        termsText = mutableTermsText;
        // Starts as FALSE, so observers see "not accepted" until a value is set; the other
        // LiveData start with no value.
        mutableAccepted = new MutableLiveData(Boolean.FALSE);
        accepted = mutableAccepted;
        mutableNavigation = new MutableLiveData();
        navigation = mutableNavigation;
    }
}
