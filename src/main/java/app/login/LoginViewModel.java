/*
 * Holds the login screen's state and starts its sign-in work. Output goes through LiveData for
 * error text, loading, toast resource ids and events, and through state flows, exposed as
 * LiveData, for the login step, title, loading state, session flag and refreshing. At
 * construction, a stored non-blank refresh token starts a refresh flow in viewModelScope;
 * otherwise the loading state is marked done and the auth token is saved empty. SSO and provider
 * logins run through handleSsoLogin and collectFlow. The result lambdas of this package report
 * back through showError, setLoading, resetState and toastSource.
 */
package app.login;

import android.app.Application;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import app.analytics.Analytics;
import app.auth.AuthRepository;
import app.auth.ProfileFetchTask;
import app.auth.SyncStepContinuation;
import app.classes.repository.ClassesRepository;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineDispatcher;
import androidx.lifecycle.FlowLiveDataConversions;
import kotlinx.coroutines.CoroutineScope;
import app.download.WriteStoragePermission;
import flow.CollectAction;
import app.flow.FlowBuilder;
import app.flow.FlowExtensions;
import kotlinx.coroutines.flow.Flow;
import flow.IdentityKey;
import kotlinx.coroutines.flow.MutableStateFlow;
import timber.log.Timber;
import app.organization.flow.SchoolRepository;
import app.flow2.IndexedCollector;
import app.preferences.PreferencesRepository;
import app.preferences.UserPreferencesRepository;
import app.rooms.info.RoomsInfoRepository;
import app.session.SessionStore;
import app.privonia.RoomGroupDataHolder;
import app.featureflags.FeatureFlags;
import app.core.SuspendFunction;
import flow.pipeline.FlowPipeline;
import kotlin.text.StringsKt;
import app.ui.dialog.BaseViewModel;
import app.ui.dialog.NavigationCommand;

public final class LoginViewModel extends BaseViewModel {
    public final Application application;
    public final AuthRepository authRepository;
    public final Analytics analytics;
    public final ClassesRepository classesRepository;
    public final FeatureFlags flagManager;
    public final CoroutineDispatcher dispatcher;
    public final SessionStore mediaInfoRepository;
    public final SuspendFunction storage;
    public final RoomsInfoRepository roomsInfoRepository;
    public final MutableLiveData errorMessageSource;
    /**
     * This is the same LiveData object as errorMessageSource, and loading, toast and eventSource
     * alias their sources in the same way, so posting through either name reaches the same
     * observers.
     */
    public final MutableLiveData errorMessage;
    public final MutableLiveData loadingSource;
    public final MutableLiveData loading;
    public final MutableLiveData toastSource;
    public final MutableLiveData toast;
    public final WriteStoragePermission permissionsManager;
    /**
     * Current login step wrapped in a NavigationCommand; it starts at
     * MessageSyncCoroutine.NOT_NEEDED, and resetState returns it there.
     */
    public final MutableStateFlow mutableUiState;
    /** The login step flow under the name the sign-in binding sets it by (the forgot-password step). */
    public final MutableStateFlow navigation;
    public final MutableStateFlow mutableTitleRes;
    /**
     * Built from mutableUiState through asLiveData, so values set on that flow feed it.
     */
    public final MediatorLiveData uiState;
    public final SchoolRepository organizationsRepository;
    public final MutableStateFlow mutableLoadingState;
    public final MediatorLiveData loadingState;
    public final MutableLiveData mutableEventSource;
    public final MutableLiveData eventSource;
    public final MutableStateFlow mutableSessionValid;
    /**
     * Emits only when the session flag changes under SameValueCheck; it is built over
     * mutableSessionValid.
     */
    public final androidx.lifecycle.LiveData<Boolean> sessionValid;
    public final MutableStateFlow mutableRefreshing;
    public final MediatorLiveData refreshing;
    public final RoomGroupDataHolder getAllPrivoNiaUseCase;

    public LoginViewModel(Application application, AuthRepository authRepository, SessionStore mediaInfoRepository, RoomsInfoRepository roomsInfoRepository, SchoolRepository organizationsRepository, ClassesRepository classesRepository, Analytics analytics, RoomGroupDataHolder getAllPrivoNiaUseCase, FeatureFlags flagManager, CoroutineDispatcher dispatcher, WriteStoragePermission permissionsManager, SuspendFunction storage, PreferencesRepository preferences) {
        super();
        this.application = application;
        this.authRepository = authRepository;
        this.mediaInfoRepository = mediaInfoRepository;
        this.roomsInfoRepository = roomsInfoRepository;
        this.organizationsRepository = organizationsRepository;
        this.classesRepository = classesRepository;
        this.analytics = analytics;
        this.getAllPrivoNiaUseCase = getAllPrivoNiaUseCase;
        this.flagManager = flagManager;
        this.dispatcher = dispatcher;
        this.permissionsManager = permissionsManager;
        this.storage = storage;
        this.errorMessageSource = new MutableLiveData();
        this.errorMessage = this.errorMessageSource;
        this.loadingSource = new MutableLiveData();
        this.loading = this.loadingSource;
        this.toastSource = new MutableLiveData();
        this.toast = this.toastSource;
        // One flow object backs both mutableUiState and navigation, so a value set through either
        // is seen through the other.
        MutableStateFlow uiStateFlow = FlowExtensions.createStateFlow(new NavigationCommand(MessageSyncCoroutine.NOT_NEEDED, false));
        this.mutableUiState = uiStateFlow;
        this.navigation = uiStateFlow;
        this.mutableTitleRes = FlowExtensions.createStateFlow(2132017816);
        this.uiState = androidx.lifecycle.y0_2.i(FlowLiveDataConversions.asLiveData(uiStateFlow));
        MutableStateFlow loadingStateFlow = FlowExtensions.createStateFlow(new NavigationCommand(Boolean.FALSE, false));
        this.mutableLoadingState = loadingStateFlow;
        this.loadingState = androidx.lifecycle.y0_2.i(FlowLiveDataConversions.asLiveData(loadingStateFlow));
        MutableLiveData eventData = new MutableLiveData();
        this.mutableEventSource = eventData;
        this.eventSource = eventData;
        // The repository's preferences must be a UserPreferencesRepository, or construction fails
        // with ClassCastException.
        UserPreferencesRepository userPreferences = (UserPreferencesRepository) authRepository.preferences;
        // The session flag starts from the stored biometric choice at construction time; later
        // changes to that preference are not tracked here.
        MutableStateFlow sessionFlow = FlowExtensions.createStateFlow((Boolean) userPreferences.loadingFlow.getValue());
        Flow distinctSessionFlow = sessionFlow;
        this.mutableSessionValid = sessionFlow;
        SameValueCheck equivalence = SameValueCheck.INSTANCE;
        IdentityKey keySelector = IdentityKey.INSTANCE;
        // wrap in a distinct flow unless it already filters repeats the same way
        distinctSessionFlow = FlowKt.distinctUntilChanged(this.mutableSessionValid, equivalence);
        this.sessionValid = FlowLiveDataConversions.asLiveData(distinctSessionFlow);
        MutableStateFlow refreshingFlow = FlowExtensions.createStateFlow(new NavigationCommand(Boolean.FALSE, false));
        this.mutableRefreshing = refreshingFlow;
        this.refreshing = androidx.lifecycle.y0_2.i(FlowLiveDataConversions.asLiveData(refreshingFlow));
        String refreshToken = (String) userPreferences.flagFlow.getValue();
        Timber.d("REFRESH TOKEN: [hidden]");
        // A token that is empty or only whitespace counts as absent.
        if (!StringsKt.isBlank(refreshToken)) {
            setLoading(true);
            FlowPipeline refreshTask = new SyncStepContinuation(authRepository, 0);
            IndexedCollector indexedCollector = new IndexedCollector(refreshTask.flow, 14);
            // mapLatest cancels unfinished AuthTokenObserverCoroutine work for an earlier element
            // when a newer one arrives, so only the latest refresh result completes.
            Flow flowMapLatest = FlowKt.mapLatest(indexedCollector, new AuthTokenObserverCoroutine(this, null));
            LoginErrorHandler loginErrorHandler = new LoginErrorHandler(0, this, null);
            // Collection runs in viewModelScope, so it is cancelled when the ViewModel is cleared;
            // failures go to the LoginErrorHandler built with 0.
            FlowKt.launchIn(new CollectAction(flowMapLatest, loginErrorHandler), androidx.lifecycle.ViewModelKt.getViewModelScope(this));
        } else {
            // With no token, the loading state is marked true at once and an empty auth token is
            // saved.
            this.mutableLoadingState.setValue(new NavigationCommand(Boolean.TRUE, false));
            authRepository.saveAuthToken("");
        }
        new SsoTokenCoroutine(this, null);
    }

    /**
     * Static so that the result lambdas, which hold only a LoginViewModel, can read resource
     * strings through its Application.
     */
    public static final String getStringResource(LoginViewModel loginViewModel, int i) {
        String string = loginViewModel.application.getString(i);
        return string;
    }

    public static final IndexedCollector transformFlow(LoginViewModel loginViewModel, Flow flow) {
        IndexedCollector indexedCollector = new IndexedCollector(flow, 9);
        // The session's schools are loaded after login results, repeats are dropped, and only the
        // latest result is processed; a school loading error then fails the flow.
        Flow processedFlow = FlowKt.transformLatest(FlowKt.distinctUntilChanged(FlowKt.map(indexedCollector, new FetchRoomsOnResult(2, null))), new SessionSetup(0, loginViewModel));
        Flow mappedFlow = kotlinx.coroutines.flow.FlowKt.onEach(processedFlow, new FailOnBrivoNorError(loginViewModel, null));
        return new IndexedCollector(mappedFlow, 10);
    }

    /**
     * The login result flow of a sign-in step (LoginFlowSuspend's media step): the instance form of
     * transformFlow.
     */
    public final Flow toResultFlow(Flow flow) {
        return transformFlow(this, flow);
    }

    public final void collectFlow(FlowBuilder flowBuilder, String primary, String secondary) {
        // mapLatest passes each result from the builder to LoginResultCoroutine with primary and
        // secondary, and cancels unfinished work for an earlier result; failures go to the
        // LoginErrorHandler built with 1.
        IndexedCollector indexedCollector = new IndexedCollector(flowBuilder, 8);
        Flow flowMapLatest = FlowKt.mapLatest(indexedCollector, new LoginResultCoroutine(this, primary, secondary, null));
        LoginErrorHandler loginErrorHandler = new LoginErrorHandler(1, this, null);
        // Each call launches a separate collection in viewModelScope, and each one stops when the
        // ViewModel is cleared.
        FlowKt.launchIn(new CollectAction(flowMapLatest, loginErrorHandler), androidx.lifecycle.ViewModelKt.getViewModelScope(this));
    }

    public final void refreshSession(String value) {
        CoroutineScope scope = androidx.lifecycle.ViewModelKt.getViewModelScope(this);
        RefreshSessionCoroutine refreshSessionCoroutine = new RefreshSessionCoroutine(this, value, null);
        // Runs on the injected dispatcher instead of the scope's default, and lives in
        // viewModelScope so it ends with the ViewModel.
        BuildersKt.launch(scope, this.dispatcher, CoroutineStart.DEFAULT, refreshSessionCoroutine);
    }

    public final void handleSsoLogin(String ssoToken) {
        // Loading is posted before the flow starts; the result lambdas in this package clear it
        // through setLoading(false) or showError.
        setLoading(true);
        Timber.i("HANDLE LOGIN 1");
        AuthRepository authRepository = this.authRepository;
        // The flow comes from ProfileFetchTask built with the SSO token and 1; primary and
        // secondary are null on this path.
        collectFlow(new ProfileFetchTask(authRepository, ssoToken, 1).flow, null, null);
    }

    /** Back from the forgot-password or code panel: the login step goes back to none. */
    public final void onBackClicked() {
        resetState();
    }

    public final void resetState() {
        NavigationCommand navigationCommand = new NavigationCommand(MessageSyncCoroutine.NOT_NEEDED, false);
        this.mutableUiState.setValue(navigationCommand);
    }

    // Sign-in provider results (LoginLambda kind 0): the token of a successful Google/Microsoft
    // sign-in goes through the SSO login; a failure is shown like any other login error.
    public final void onRequestSuccess(String token) {
        handleSsoLogin(token);
    }

    public final void onRequestError(String message) {
        showError(message);
    }

    public final void showError(String message) {
        // Every error shown this way also calls clearSession and saves an empty access token
        // before the message is posted.
        setLoading(false);
        AuthRepository authRepository = this.authRepository;
        authRepository.clearSession();
        authRepository.saveAccessToken("");
        // postValue may be called from any thread; observers receive the value on the main thread,
        // and if several posts arrive before it runs, only the last is delivered.
        this.errorMessageSource.postValue(message);
    }

    public final void setLoading(boolean value) {
        Boolean boolValueOf = Boolean.valueOf(value);
        // Posted rather than set, so coroutines off the main thread can call setLoading.
        this.loadingSource.postValue(boolValueOf);
    }

    // Getters for the Kotlin login flow (LoginFlowSuspend, MediaSubscriptionSuspend), which reads
    // these fields as properties.
    public final Application getApplication() {
        return this.application;
    }

    public final AuthRepository getAuthRepository() {
        return this.authRepository;
    }

    public final Analytics getAnalytics() {
        return this.analytics;
    }

    public final ClassesRepository getClassesRepository() {
        return this.classesRepository;
    }

    public final SessionStore getMediaInfoRepository() {
        return this.mediaInfoRepository;
    }

    public final SchoolRepository getSchoolsRepository() {
        return this.organizationsRepository;
    }

    public final MutableStateFlow getMutableUiState() {
        return this.mutableUiState;
    }

    public final androidx.lifecycle.LiveData getSessionValid() {
        return this.sessionValid;
    }

    /**
     * The feature-flag loader the component hands in as [storage] (a FeatureFlagsManager over the
     * feature_flags service); LoginFlowSuspend has it store the flags of the signed-in client.
     */
    public final flagmanager.FeatureFlagsManager getProfileValidationReport() {
        // The storage's repository must be a FeatureFlagsManager, or this getter throws
        // ClassCastException.
        return (flagmanager.FeatureFlagsManager) this.storage.getRepository();
    }
}
