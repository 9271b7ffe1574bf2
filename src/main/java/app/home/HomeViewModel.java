/*
 * View model for the home screen. It exposes the organizations repository's school list and
 * current school, the auth user and a preference flow as LiveData. It builds the badge data by
 * chaining combine calls over the current school, the classes, a room sync flow and the badge
 * notifier. Each flow turned into LiveData is collected only while that LiveData has active
 * observers. selectSection hands section changes to a SectionSelector running in viewModelScope.
 */
package app.home;

import app.analytics.Analytics;
import app.auth.AuthRepository;
import app.badges.graphql.BadgeSubscriptionManager;
import app.classes.repository.ClassesRepository;
import app.flow.collectors.MergedFlow;
import app.flow2.IndexedCollector;
import app.flow2.ValidateUrlAction;
import app.mappers.ModelMappers;
import app.organization.flow.SchoolRepository;
import app.preferences.PreferencesRepository;
import app.preferences.UserPreferencesRepository;
import app.rooms.info.RoomsInfoRepository;
import app.session.SessionStore;
import app.privonia.RoomGroupDataHolder;
import app.privonia.RoomSyncCollector;
import app.privonia.BrivoNorSelector;
import app.ui.dialog.BaseViewModel;

import com.branelor.auth.provider.domain.AuthServiceUser;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.FlowLiveDataConversions;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class HomeViewModel extends BaseViewModel {

    public final AuthRepository authRepository;
    public final ModelMappers mapper;
    public final Analytics analytics;
    public final SessionStore mediaInfoRepository;
    // The signed-in user's store under the name the section loader reads (SectionsLoader: account row).
    public final SessionStore userRepository;
    /**
     * The repository's own schoolsView flow, not a copy, so changes made through the repository
     * show here and in organizationState.
     */
    public final MutableStateFlow organizationFlow;
    public final androidx.lifecycle.MediatorLiveData organizationState;
    public final SchoolRepository organizationsRepository;
    /**
     * loadingState and loadingFlow are the same flow object, starting at false, so writing through
     * either name updates both.
     */
    public final MutableStateFlow loadingState;
    public final MutableStateFlow loadingFlow;
    /**
     * Mirrors the repository's currentSchoolView; HomeClickListener reads its value as the
     * selected school, where null means none.
     */
    public final androidx.lifecycle.LiveData selectedOrganization;
    public final RoomsInfoRepository roomsInfoRepository;
    /**
     * Emits only once every source has produced a value. combine waits for a first value from the
     * current school, classes, room sync and badge flows, then re-emits whenever any of them
     * changes.
     */
    public final androidx.lifecycle.LiveData unreadBadges;
    public final ClassesRepository classesRepository;
    public final BrivoNorSelector changeCurrentBrivoNor;
    public final androidx.lifecycle.MediatorLiveData<Long> preferencesLiveData;
    public final androidx.lifecycle.MediatorLiveData authUserLiveData;
    public final androidx.lifecycle.LiveData currentUserLiveData;

    public HomeViewModel(AuthRepository pAuthRepository, SessionStore pMediaInfoRepository, SchoolRepository pOrganizationsRepository, RoomsInfoRepository pRoomsInfoRepository, ClassesRepository pClassesRepository, BrivoNorSelector pChangeCurrentBrivoNor, PreferencesRepository pPreferences, ModelMappers pMapper, Analytics pAnalytics, BadgeSubscriptionManager pBadgesNotifier, RoomGroupDataHolder pGetAllPrivoNiaUseCase) {
        super();
        Intrinsics.checkNotNullParameter(pAuthRepository, "authRepository");
        Intrinsics.checkNotNullParameter(pMediaInfoRepository, "mediaInfoRepository");
        Intrinsics.checkNotNullParameter(pOrganizationsRepository, "organizationsRepository");
        Intrinsics.checkNotNullParameter(pRoomsInfoRepository, "roomsInfoRepository");
        Intrinsics.checkNotNullParameter(pClassesRepository, "classesRepository");
        Intrinsics.checkNotNullParameter(pChangeCurrentBrivoNor, "changeCurrentBrivoNor");
        Intrinsics.checkNotNullParameter(pPreferences, "preferences");
        Intrinsics.checkNotNullParameter(pAnalytics, "analytics");
        Intrinsics.checkNotNullParameter(pBadgesNotifier, "badgesNotifier");
        Intrinsics.checkNotNullParameter(pGetAllPrivoNiaUseCase, "getAllPrivoNiaUseCase");

        this.authRepository = pAuthRepository;
        this.mediaInfoRepository = pMediaInfoRepository;
        // Both store fields hold the same SessionStore instance.
        this.userRepository = pMediaInfoRepository;
        this.organizationsRepository = pOrganizationsRepository;
        this.roomsInfoRepository = pRoomsInfoRepository;
        this.classesRepository = pClassesRepository;
        this.changeCurrentBrivoNor = pChangeCurrentBrivoNor;
        this.mapper = pMapper;
        this.analytics = pAnalytics;
        this.organizationFlow = pOrganizationsRepository.schoolsView;
        this.organizationState = androidx.lifecycle.y0_2.g0(FlowLiveDataConversions.asLiveData(this.organizationFlow), SubmissionStatus.INSTANCE);
        MutableStateFlow mutableStateFlow = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.loadingState = mutableStateFlow;
        this.loadingFlow = mutableStateFlow;
        MutableStateFlow mutableStateFlow2 = pOrganizationsRepository.currentSchoolView;
        this.selectedOrganization = FlowLiveDataConversions.asLiveData(mutableStateFlow2);
        IndexedCollector indexedCollector = new IndexedCollector(mutableStateFlow2, 6);
        // First stage: the current school, passed through IndexedCollector, is paired with the
        // classes list by HomeFlowTransform in mode 0.
        Flow mergedFlow = FlowKt.combine(indexedCollector, pClassesRepository.classesFlow, new HomeFlowTransform(this, null, 0));
        MutableStateFlow mutableStateFlow3 = pAuthRepository.authUserFlow;
        // The room sync flag is read once from the auth user at construction, so later user
        // changes do not reach RoomSyncCollector. A null user value here fails with
        // NullPointerException.
        boolean userIsBrivoNorEnabled = ((AuthServiceUser) mutableStateFlow3.getValue()).isPrivoNiaEnabled();
        RoomSyncCollector roomSyncCollector = new RoomSyncCollector(userIsBrivoNorEnabled, pGetAllPrivoNiaUseCase, null);
        Flow flowBuilder = FlowKt.flow(roomSyncCollector);
        // The second stage adds the room sync flow through HomeFlowTransform in mode 1. The next
        // stage combines that result with the badge flow through ValidateUrlAction.
        Flow mergedFlow2 = FlowKt.combine(mergedFlow, flowBuilder, new HomeFlowTransform(this, null, 1));
        ValidateUrlAction validateUrlAction = new ValidateUrlAction(2, null);
        Flow mergedFlow3 = FlowKt.combine(mergedFlow2, pBadgesNotifier.badgeFlow, validateUrlAction);
        this.unreadBadges = FlowLiveDataConversions.asLiveData(mergedFlow3);
        this.preferencesLiveData = androidx.lifecycle.y0_2.i(FlowLiveDataConversions.asLiveData(((UserPreferencesRepository) pPreferences).lengthFlow));
        this.authUserLiveData = androidx.lifecycle.y0_2.i(FlowLiveDataConversions.asLiveData(mutableStateFlow3));
        // transformLatest cancels the transform still running for the previous user when a new
        // auth user arrives, so only the latest user's result reaches currentUserLiveData.
        this.currentUserLiveData = FlowLiveDataConversions.asLiveData(FlowKt.transformLatest(mutableStateFlow3, new HomeFlowTransform(null, this)));
        // The badge counts above follow the live badge subscription, started for the signed-in user
        // while home is open (MainActivity stops it).
        pBadgesNotifier.subscribe(androidx.lifecycle.ViewModelKt.getViewModelScope(this));
    }

    /**
     * Selects the home menu's section, class or staff room with this id (HomeFragment.onBadgeChanged):
     * SectionSelector's body, run in this view model's scope.
     */
    public final Object selectSection(long sectionId, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // A new SectionSelector is made on each call. The value returned is whatever its
        // selectSection returns: its result, or the coroutine suspension marker.
        return new SectionSelector(this, sectionId).selectSection(androidx.lifecycle.ViewModelKt.getViewModelScope(this), continuation);
    }
}
