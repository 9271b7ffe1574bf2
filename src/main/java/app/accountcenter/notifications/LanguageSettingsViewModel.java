/*
 * View model for the language settings screen, which also serves the account's profiles and
 * schools to pickers. The constructor points fields at the repositories' flows, wraps the schools
 * state (index 0), the default profile (1) and the auth user state (2) in IndexedFlowCollector and
 * turns each into LiveData, and reads the signed-in auth user once to fix which features are on.
 * Screen state is a LanguageSettingsState that createState seeds from the app's first application
 * locale. updateLanguage takes an UpdateLanguageEvent, sets the locale interceptor to its code,
 * and launches UpdateLanguageBlock in the view model scope.
 */
package app.accountcenter.notifications;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.analytics.Analytics;
import app.auth.AuthRepository;
import app.classes.repository.ClassesRepository;
import dispatchers.DispatchersProvider;
import app.language.Language;
import app.network.intercept.LocaleUrlInterceptor;
import app.organization.flow.SchoolRepository;
import app.rooms.info.RoomsInfoRepository;
import app.session.SessionStore;
import app.session.User;
import app.privonia.RoomDataHolder;
import app.ui.dialog.StateViewModel;
import com.branelor.auth.provider.domain.AuthServiceUser;

import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.FlowLiveDataConversions;
import kotlinx.coroutines.CoroutineScope;

public final class LanguageSettingsViewModel extends StateViewModel {

    public final MutableStateFlow<java.util.List<app.models.School>> organizationsState;

    /** Language updates that passed validation; the screen applies each one (locale and label). */
    public final kotlinx.coroutines.flow.MutableSharedFlow<ValidatedUpdateLanguage> updateLanguageEvents =
            kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
    public final AuthRepository authRepository;
    public final androidx.lifecycle.LiveData organizationsLiveData;
    public final MutableStateFlow<java.util.List<app.session.Profile>> mediaInfoState;
    public final SchoolRepository organizationsRepository;
    public final androidx.lifecycle.LiveData mediaInfoLiveData;
     public final SessionStore mediaInfoRepository;
     public final RoomsInfoRepository roomsInfoRepository;
     public final AccountCenterNavigatorHolder fetchSupportedLanguagesUseCase;
     public final ClassesRepository classesRepository;
     public final Analytics analytics;
    public final DispatchersProvider dispatchers;

    /**
     * Set once in the constructor from a snapshot of the auth user, so later changes to the user
     * state do not update it.
     */
    public final boolean hasAnyFeature;
    public final LocaleUrlInterceptor roomsRequestInterceptor;
    public final RoomDataHolder clearPrivoNiaUseCase;
    public final boolean roomsEnabled;
    public boolean isLoggingOut;
    public final boolean mediaEnabled;

    /** The account's profiles (the session roles list), for the profile picker. */
    public final MutableStateFlow profiles;
    /** The default profile (guarded while logging out), for the profile picker's preselection. */
    public final androidx.lifecycle.LiveData selectedProfile;
    /** The user's schools, for the school picker. */
    public final MutableStateFlow schools;
    /** The default school (guarded while logging out), for the school picker's preselection. */
    public final androidx.lifecycle.LiveData selectedSchool;

    public LanguageSettingsViewModel(AuthRepository authRepository, SessionStore mediaInfoRepository, SchoolRepository organizationsRepository, RoomsInfoRepository roomsInfoRepository, ClassesRepository classesRepository,RoomDataHolder clearPrivoNiaUseCase, DispatchersProvider dispatchers, AccountCenterNavigatorHolder fetchSupportedLanguagesUseCase, LocaleUrlInterceptor roomsRequestInterceptor,  CoroutineScope appScope, Analytics analytics) {
        super();

        // Each dependency is checked before any field is set, so a null argument fails with that
        // parameter's name and no partly built object remains.
        Intrinsics.checkNotNullParameter(authRepository, "authRepository");
        Intrinsics.checkNotNullParameter(mediaInfoRepository, "mediaInfoRepository");
        Intrinsics.checkNotNullParameter(organizationsRepository, "organizationsRepository");
        Intrinsics.checkNotNullParameter(roomsInfoRepository, "roomsInfoRepository");
        Intrinsics.checkNotNullParameter(classesRepository, "classesRepository");
        Intrinsics.checkNotNullParameter(clearPrivoNiaUseCase, "clearPrivoNiaUseCase");
        Intrinsics.checkNotNullParameter(dispatchers, "dispatchers");
        Intrinsics.checkNotNullParameter(fetchSupportedLanguagesUseCase, "fetchSupportedLanguagesUseCase");
        Intrinsics.checkNotNullParameter(roomsRequestInterceptor, "roomsRequestInterceptor");
        Intrinsics.checkNotNullParameter(appScope, "appScope");
        Intrinsics.checkNotNullParameter(analytics, "analytics");

        this.authRepository = authRepository;
        this.mediaInfoRepository = mediaInfoRepository;
        this.organizationsRepository = organizationsRepository;
        this.roomsInfoRepository = roomsInfoRepository;
        this.classesRepository = classesRepository;
        this.clearPrivoNiaUseCase = clearPrivoNiaUseCase;
        this.dispatchers = dispatchers;
        this.fetchSupportedLanguagesUseCase = fetchSupportedLanguagesUseCase;
        this.roomsRequestInterceptor = roomsRequestInterceptor;
        this.analytics = analytics;

        // These assignments hold the repositories' own flow objects, so the pickers see every
        // value the repositories publish.
        this.organizationsState = organizationsRepository.schoolsView;
        this.organizationsLiveData = FlowLiveDataConversions.asLiveData(new IndexedFlowCollector(organizationsRepository.schoolStateView, this, 0));

        this.mediaInfoState = mediaInfoRepository.roles;
        this.mediaInfoLiveData = FlowLiveDataConversions.asLiveData(new IndexedFlowCollector(mediaInfoRepository.defaultProfile, this, 1));

        // profiles, selectedProfile, schools and selectedSchool are second names for the same four
        // objects, so either name gives the same data.
        this.profiles = this.mediaInfoState;
        this.selectedProfile = this.mediaInfoLiveData;
        this.schools = this.organizationsState;
        this.selectedSchool = this.organizationsLiveData;

        kotlinx.coroutines.flow.StateFlow authState = authRepository.userState;
        // The auth user is cast and used without a null check, so a user value must already be in
        // userState when this view model is built.
        AuthServiceUser user = (AuthServiceUser) authState.getValue();

        this.roomsEnabled = user.isRoomsEnabled();
        // roomsEnabled and mediaEnabled are snapshots taken at construction.
        this.mediaEnabled = ((AuthServiceUser) authState.getValue()).isMediaEnabled();
        // Rooms alone are enough; with media only, the session user must be an admin or super admin
        boolean accessCtlEnabled = false;
        // Example: rooms off, media on, session user not an admin but a super admin gives true.
        // Rooms off and media off gives false without reading the session user.
        if (this.roomsEnabled) {

            accessCtlEnabled = true;

        } else if (((AuthServiceUser) authState.getValue()).isMediaEnabled()) {
            MutableStateFlow userState = mediaInfoRepository.user;
            // The session user is read only in the media-only case and must be non-null there, or
            // the admin checks throw.
            User sessionUser = (User) userState.getValue();

             accessCtlEnabled = sessionUser.isAdmin || ((User) userState.getValue()).isSuperAdmin;
        }

        this.hasAnyFeature = accessCtlEnabled;

        // The auth user state goes through guard mode 2 and becomes LiveData, which is not stored
        // in a field.
        androidx.lifecycle.y0_2.i(FlowLiveDataConversions.asLiveData(new IndexedFlowCollector(authState, this, 2)));

    }

    /** The screen state under the name the account center listener reads. */
    public final kotlinx.coroutines.flow.StateFlow<LanguageSettingsState> getLanguageSettingsState() {
        return languageState();
    }

    /** The screen state (createState's LanguageSettingsState), for the helpers that replace it. */
    public final MutableStateFlow<LanguageSettingsState> mutableLanguageState() {
        return (MutableStateFlow<LanguageSettingsState>) getOutput();
    }

    /** The screen state, read-only. */
    public final kotlinx.coroutines.flow.StateFlow<LanguageSettingsState> languageState() {
        return (kotlinx.coroutines.flow.StateFlow<LanguageSettingsState>) getInput();
    }

    /**
     * Builds the first state from the first application locale. If none is set, get(0) returns
     * null and both name and code become "". Example: with "fr" set and an English default locale,
     * the result is Language("French", "fr").
     */
    @Override
    public final Object createState() {


            androidx.core.os.LocaleListCompat localesWrapper = androidx.appcompat.app.AppCompatDelegate.getApplicationLocales();
            // Throws at once if the platform returns null instead of a locale list.
            Intrinsics.checkNotNullExpressionValue(localesWrapper, "getApplicationLocales(...)");

            androidx.core.os.LocaleListCompat localeListCompat = localesWrapper;
         Locale locale = localeListCompat.get(0);

        String displayLanguage = locale != null ? locale.getDisplayLanguage() : null;
        Locale languageLocale = localeListCompat.get(0);
        String languageCode = languageLocale != null ? languageLocale.getLanguage() : null;
        Language language = new Language(displayLanguage == null ? "" : displayLanguage, languageCode != null ? languageCode : "");
        // Starts not loading and with a null language list, which hashCode and equals both accept.
        return new LanguageSettingsState(false, language, null);
    }

    /**
     * The argument must be an UpdateLanguageEvent, or the cast throws ClassCastException before
     * anything changes.
     */
    public final void updateLanguage(Object obj) {
        String code = ((UpdateLanguageEvent) obj).language.code;
        LocaleUrlInterceptor interceptor = roomsRequestInterceptor;
        // A null code fails here, before the interceptor is touched.
        Intrinsics.checkNotNullParameter(code, "language");
        // The interceptor gets the new code at once, before the coroutine starts, so it already
        // holds the new code while UpdateLanguageBlock runs.
        interceptor.locale = code;
        // The block runs in viewModelScope, so it is cancelled when the view model is cleared.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new UpdateLanguageBlock(this, (UpdateLanguageEvent) obj, null));
    }
}
