/*
 * Backs the stream screen. The constructor builds a paged stream from a Pager over
 * StreamPagingSourceFactory, a two-entry filter selection and badge and banner state; it then
 * subscribes to the selected class's stream badge, starts a refresh timer and selects filter 0.
 * filterByRoomId is the reload path: it updates the selection, stores the id on the data source
 * factory and invalidates the live paging source. handleEvent routes UI events to launched
 * coroutines or to navigation, and onCleared stops the timer.
 */
package app.announcements.ui;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.Pager;
import androidx.paging.PagingConfig;
import androidx.paging.PagingSource;

import usecases.MarkAnnouncementAsSeen;
import app.assignment.AssignmentType;
import app.badge2.BadgeType;
import app.badges.graphql.BadgeSubscriptionManager;
import app.binding.IncludedLayouts;
import app.binding.ViewBindings;
import classroom.ClassInfo;
import app.classes.repository.ClassesRepository;
import app.classroom.stream.StreamAssignmentUi;
import app.classroom.stream.StreamItemType;
import app.classroom.stream.StreamItemUi;
import dispatchers.DispatcherProvider;
import app.featureflags.FeatureFlags;
import app.flow.FlowUtils;
import app.flow.collectors.ConfigCollector;
import app.sections.sync.ConfigFlow;
import app.models.Filter;
import flow.lifecycle.StringRequestHandler;
import app.preferences.PreferencesRepository;
import app.recipients.SelectionElement;
import app.recipients.SelectionElementWithLong;
import app.recipients.SelectionElements;
import app.rooms.info.RoomsInfoRepository;
import app.rooms.info.RoomsUser;
import app.privonia.RoomStateHolder;
import app.stream.StreamRepository;
import app.stream.paging.StreamDataSourceFactory;
import app.submissions.PostMapper;
import app.ui.dialog.BaseViewModel;

import com.branelor.announcement.create.ui.models.AnnouncementUI;
import com.branelor.thrillshare.rooms.assignment.create.ui.models.AssignmentUI;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

public final class StreamViewModel extends BaseViewModel {
    /**
     * Shared with the paging side: filterByRoomId writes filterId and invalidates dataSource, and
     * fetchPosts reads filterId back.
     */
    public final StreamDataSourceFactory streamDataSource;
    public final ClassesRepository classesRepository;
    public final PostMapper postMapper;
    public final IncludedLayouts roomsRepository;
    public final StreamRepository streamRepository;
    public final BadgeSubscriptionManager badgesNotifier;
    public final RoomStateHolder currentBrivoNor;
    public final DispatcherProvider dispatchers;
    public final MarkAnnouncementAsSeen markAnnouncementAsSeen;
    public final PreferencesRepository preferences;
    public final FeatureFlags flagManager;
    public final RoomsUser roomsUser;
    /**
     * Both queries start as an empty string, and visibleQuery is the same object as searchQuery,
     * not a copy.
     */
    public final MutableStateFlow draftQuery;
    public final MutableStateFlow<String> searchQuery;
    public final MutableStateFlow visibleQuery;
    /**
     * Receives the result commands set by the delete and save result lambdas, and is exposed as
     * LiveData through getEventLiveData.
     */
    public final MutableLiveData events;
    /**
     * No replay and no extra buffer, so emit suspends until every current collector takes the
     * value, and a value emitted with no collector is dropped.
     */
    public final MutableSharedFlow eventFlow;
    public final SharedFlow sharedEvents;
    /**
     * Keyed by Integer; boundItems refers to this same map, and RefreshTimerTask launches work
     * only while it is non-empty.
     */
    public final HashMap<Integer, StreamItemUi> filteredRoomIds;
    /**
     * Set once in the constructor and never reassigned; getStreamPill and getPillFlow both return
     * it.
     */
    public final SharedFlow streamState;
    /**
     * Set once in the constructor to whether class work is enabled and the
     * rooms_sunset_assignments flag is off; isRefreshingFlow is the same object.
     */
    public final MutableStateFlow isRefreshing;
    public final MutableStateFlow isRefreshingFlow;
    public final MutableLiveData navigation;
    public final MutableLiveData navigationView;
    /**
     * Holds all filter elements plus the selected ones; filterStateView is the same flow, and
     * StreamClickListener reads it to open the filter dialog.
     */
    public final MutableStateFlow filterState;
    public final MutableStateFlow filterStateView;
    /**
     * selectedFilterIndex starts at 0, so selectedFilterType starts at StreamItemType.All.
     */
    public final StreamItemType[] filterTypes;
    public int selectedFilterIndex;
    public final MutableLiveData selectedFilterType;
    /**
     * Built from badgesNotifier.disconnectFlow through a ConfigCollector; asLiveData collects it
     * only while the LiveData has active observers.
     */
    public final LiveData rosterLiveData;
    public final MutableLiveData showBanner;
    public final MutableLiveData showBannerView;
    /**
     * Same no-buffer setup as eventFlow, so scroll events emitted while nobody collects are lost.
     */
    public final MutableSharedFlow scrollEvents;
    public final SharedFlow scrollEventsView;
    /**
     * Not final so that onCleared can null it after cancelling.
     */
    public Timer refreshTimer;

    /**
     * The instance field initialisers further down run before this body, so emptyMessage, isAdmin
     * and the other initialised fields already exist here, while permissions is assigned below.
     */
    public StreamViewModel(RoomsInfoRepository roomsInfoRepository, StreamDataSourceFactory streamDataSourceFactory, ClassesRepository classesRepository, PostMapper postMapper, IncludedLayouts roomsRepository, StreamRepository streamRepository, BadgeSubscriptionManager badgesNotifier, RoomStateHolder currentBrivoNor, DispatcherProvider dispatcherProvider, MarkAnnouncementAsSeen markAnnouncementAsSeen, PreferencesRepository preferencesRepository, FeatureFlags featureFlags) {
        Intrinsics.checkNotNullParameter(roomsInfoRepository, "roomsInfoRepository");
        Intrinsics.checkNotNullParameter(streamDataSourceFactory, "streamDataSourceFactory");
        Intrinsics.checkNotNullParameter(classesRepository, "classesRepository");
        Intrinsics.checkNotNullParameter(streamRepository, "streamRepository");
        Intrinsics.checkNotNullParameter(badgesNotifier, "badgesNotifier");
        Intrinsics.checkNotNullParameter(currentBrivoNor, "getCurrentBrivoNor");
        Intrinsics.checkNotNullParameter(markAnnouncementAsSeen, "markAnnouncementAsSeen");
        Intrinsics.checkNotNullParameter(preferencesRepository, "preferences");
        Intrinsics.checkNotNullParameter(featureFlags, "flagManager");
        this.streamDataSource = streamDataSourceFactory;
        this.classesRepository = classesRepository;
        this.postMapper = postMapper;
        this.roomsRepository = roomsRepository;
        this.streamRepository = streamRepository;
        this.badgesNotifier = badgesNotifier;
        this.currentBrivoNor = currentBrivoNor;
        this.dispatchers = dispatcherProvider;
        this.markAnnouncementAsSeen = markAnnouncementAsSeen;
        this.preferences = preferencesRepository;
        this.flagManager = featureFlags;
        // A snapshot of the user at construction; later changes to userStateFlow reach neither
        // roomsUser nor permissions.
        this.roomsUser = (RoomsUser) roomsInfoRepository.userStateFlow.getValue();
        // A null user counts as non-staff.
        this.permissions = new StreamPermissions(this.roomsUser != null && this.roomsUser.isStaff);
        this.draftQuery = StateFlowKt.MutableStateFlow("");
        this.searchQuery = StateFlowKt.MutableStateFlow("");
        this.visibleQuery = this.searchQuery;
        this.events = new MutableLiveData();
        this.eventFlow = SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
        this.sharedEvents = FlowKt.asSharedFlow(this.eventFlow);
        this.filteredRoomIds = new HashMap();
        // An alias, not a copy: the entries the adapter adds through boundItems are what
        // RefreshTimerTask sees in filteredRoomIds.
        this.boundItems = this.filteredRoomIds;

        // Page size 20, prefetch distance 20, placeholders off, and an initial load of 20 items.
        PagingConfig pagingConfig = new PagingConfig(20, 20, false, 20);
        StreamPagingSourceFactory pagingSourceFactory = new StreamPagingSourceFactory(this);
        // No initial key; the pager asks the factory for a new PagingSource after each
        // invalidation, which filterByRoomId triggers.
        Pager pager = new Pager(pagingConfig, null, pagingSourceFactory);
        CoroutineScope coroutineScope = androidx.lifecycle.ViewModelKt.getViewModelScope(this);
        this.streamState = androidx.lifecycle.y0_2.d(pager.getFlow(), coroutineScope);
        this.isRefreshing = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.isRefreshingFlow = this.isRefreshing;
        this.navigation = new MutableLiveData();
        this.navigationView = this.navigation;
        // Worked case: this yields the elements Current (id 0) and Scheduled (id 1) with an empty
        // selection, until filterByRoomId(0) at the end of the constructor selects Current.
        List listOf = CollectionsKt.listOf(new Filter(0L, "Current"), new Filter(1L, "Scheduled"));
        EmptyList emptyList = EmptyList.INSTANCE;
        // collectionSizeOrDefault of the empty list is 0, so this is an empty selection list.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(emptyList, 10));
        Iterable<Filter> iterable = listOf;
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Filter filter : iterable) {
            arrayList2.add(new SelectionElementWithLong(filter.id, filter.name, null, false, 12));
        }
        this.filterState = StateFlowKt.MutableStateFlow(new SelectionElements(arrayList2, arrayList));
        this.filterStateView = this.filterState;
        this.filterTypes = new StreamItemType[]{StreamItemType.All, StreamItemType.Announcement, StreamItemType.Assignment};
        this.selectedFilterType = new MutableLiveData(this.filterTypes[this.selectedFilterIndex]);
        ConfigFlow configFlow = FlowUtils.toConfigFlow(this.badgesNotifier.disconnectFlow);
        ConfigCollector configCollector = new ConfigCollector(12, configFlow, this);
        this.rosterLiveData = FlowLiveDataConversions.asLiveData(configCollector);
        this.showBanner = new MutableLiveData(Boolean.FALSE);
        this.showBannerView = this.showBanner;
        this.scrollEvents = SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
        this.scrollEventsView = FlowKt.asSharedFlow(this.scrollEvents);
        // Launched on the scope's own dispatcher with an empty extra context, and cancelled with
        // the scope when the view model is cleared.
        BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new NewsLifecycleBlock(this, null));
        // Needs a selected class already in selectedClassFlow; a null value here throws
        // NullPointerException.
        boolean assignmentsEnabled = ((ClassInfo) this.classesRepository.selectedClassFlow.getValue()).settings.isClassworkEnabled;
        // Worked case: class work enabled with the flag on gives false.
        this.isRefreshing.setValue(Boolean.valueOf(assignmentsEnabled && !this.flagManager.isEnabled("rooms_sunset_assignments")));
        String value = (String) this.draftQuery.getValue();
        BadgeType badgeType = BadgeType.STREAM;
        // The query read here is always the empty starting value, since draftQuery has just been
        // created.
        // The badge to reset is the selected class's stream badge (the class whose stream this is,
        // as AssignmentsViewModel's), so the class's id is sent.
        value = ((ClassInfo) this.classesRepository.selectedClassFlow.getValue()).id;
        this.badgesNotifier.subscribeToClass(value, "stream", androidx.lifecycle.ViewModelKt.getViewModelScope(this));
        this.refreshTimer = new Timer();
        // The first run comes 3000 ms after construction, then every 3000 ms at a fixed rate on
        // the timer's own thread, until onCleared cancels it.
        this.refreshTimer.scheduleAtFixedRate(new RefreshTimerTask(this), 3000L, 3000L);
        // Selects Current, sets filterId to 0 and invalidates any live paging source.
        filterByRoomId(0L);
    }

    /**
     * Dispatches on the event's runtime class. Most types launch a coroutine in viewModelScope
     * holding the event or its post, PostSelectedEvent navigates directly, and an unlisted type is
     * ignored.
     */
    public final void handleEvent(ViewBindings action) {
        if (action instanceof StreamRefreshEvent) {
            BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new FormsUiCollectorLambda(this, action, null));
        } else if (action instanceof PostEditEvent) {
            // An edit runs the post's action (announcementAction); a confirmed delete deletes the post.
            BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ShowHistoryEvent(this, ((PostEditEvent) action).post, null));
        } else if (action instanceof PostDeleteEvent) {
            BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PostDeleteJob(this, ((PostDeleteEvent) action).post, null));
        } else if (action instanceof PostHolder) {
            BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new NewsArticleViewModel(this, action, null));
        } else if (action instanceof PostSelectedEvent) {
            StreamItemUi streamItemUi = ((PostSelectedEvent) action).post;
            // Worked cases: ordinal 1 builds an AnnouncementUI through PostMapper and navigates to
            // it; ordinal 2 casts to StreamAssignmentUi and navigates to an assignment; any other
            // ordinal does nothing.
            int ordinal = streamItemUi.type.ordinal();
            PostMapper postMapper = this.postMapper;
            if (ordinal != 1) {
                if (ordinal == 2) {
                    StreamAssignmentUi streamAssignmentUi = (StreamAssignmentUi) streamItemUi;
                    postMapper.getClass();
                    AssignmentType assignmentType = AssignmentType.valueOf(streamAssignmentUi.assignmentType);
                    AssignmentType ungraded = AssignmentType.ASSIGNMENT_TYPE_UNGRADED;
                    // A null type falls back to ASSIGNMENT_TYPE_UNGRADED.
                    AssignmentType type = assignmentType == null ? ungraded : assignmentType;
                    // Fields the stream item does not carry are filled with empty strings and new
                    // empty lists.
                    AssignmentUI assignmentUi = new AssignmentUI(streamAssignmentUi.assignmentId, "", streamAssignmentUi.title, streamAssignmentUi.content, streamAssignmentUi.attachments, new ArrayList(), new ArrayList(), streamAssignmentUi.maxPoints, type, "", streamAssignmentUi.dueDate2, "", streamAssignmentUi.scheduledDate, streamAssignmentUi.fileRequired, streamAssignmentUi.gradeRequired);
                    navigate(new AssignmentNavigation(assignmentUi));
                }
            } else {
                postMapper.getClass();
                AnnouncementUI announcementUi = PostMapper.toAnnouncementUI(streamItemUi);
                navigate(new AnnouncementNavigation(announcementUi, streamItemUi));
            }
        } else if (action instanceof PostOpenedEvent) {
            BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PostOpenedContinuation(this, ((PostOpenedEvent) action).post, null));
        }
    }

    /**
     * Rebuilds the selection from the current elements, records the id for paging and forces a
     * reload.
     */
    public final void filterByRoomId(long j) {
        MutableStateFlow mutableStateFlow = this.filterState;
        List list = ((SelectionElements) mutableStateFlow.getValue()).elements;
        Iterable iterable = (Iterable) list;
        ArrayList arrayList = new ArrayList();
        for (Object obj : iterable) {
            SelectionElement selectionElement = (SelectionElement) obj;
            // Elements that are not SelectionElementWithLong get id -1, so they match only a
            // request for -1.
            long j2 = -1;
            if (selectionElement instanceof SelectionElementWithLong) {
                j2 = ((SelectionElementWithLong) selectionElement).id;
            }
            // Worked case: with Current (0) and Scheduled (1), j = 1 selects Scheduled alone, and
            // j = 5 selects nothing, leaving the filter dialog with no preselected entry.
            if (j2 == j) {
                arrayList.add(obj);
            }
        }
        mutableStateFlow.setValue(new SelectionElements(list, arrayList));
        Long l = Long.valueOf(j);
        // filterId is written only when it changes, but the reload below happens either way.
        if (!Intrinsics.areEqual(l, this.streamDataSource.filterId)) {
            this.streamDataSource.filterId = l;
        }
        // Null before the pager has created a source; otherwise invalidating it makes the pager
        // request a fresh source from its factory.
        PagingSource pagingSource = (StringRequestHandler) this.streamDataSource.dataSource;
        if (pagingSource != null) {
            pagingSource.invalidate();
        }
    }

    // Read by StreamFragment: the form responses it reloads on, whether posts are (re)fetched when the screen becomes visible, the
    // shimmer and form-banner switches, and the refresh request it answers with fetchPosts.
    public final MutableSharedFlow<Object> formResponses = SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
    public final MutableStateFlow<Boolean> visibilityFlow = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public final MutableStateFlow<Boolean> shouldStartShimmer = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public final MutableStateFlow<Boolean> shouldShowForm = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    /**
     * Starts with no value, and resetRefreshLiveData sets it back to null after a fetch.
     */
    public final MutableLiveData<Boolean> refreshLiveData = new MutableLiveData<>();
    /**
     * Has no initial value, so observers see nothing until it is set.
     */
    public final MutableLiveData<Boolean> hasFullAccess = new MutableLiveData<>();
    // Whether the user has staff room access (AnnouncementAdapter shows the "seen by" counter outside
    // a class only then).
    public final MutableLiveData<Boolean> brivoNorAccess = new MutableLiveData<>(Boolean.FALSE);

    // Read by the stream screen's binding (AttachmentListBindingImpl): the empty list's text (none is
    // set in this build, so the empty text stays blank), whether the filter tabs are hidden (never in
    // this build), and who may add a post: outside a class the staff room access (isAdmin, the same
    // live data as brivoNorAccess), inside one the staff (permissions).
    public final MutableStateFlow<String> emptyMessage = StateFlowKt.MutableStateFlow(null);
    public final MutableLiveData<Boolean> tabsHidden = new MutableLiveData<>();
    /**
     * Declared after brivoNorAccess, so by Java's textual initialisation order it receives that
     * same LiveData rather than null; moving it above would make it null.
     */
    public final MutableLiveData<Boolean> isAdmin = brivoNorAccess;
    /**
     * Assigned in the constructor from the staff flag of roomsUser.
     */
    public final StreamPermissions permissions;
    // The published items the adapter has bound, by position (AnnouncementAdapter records each once);
    // the same map as filteredRoomIds, whose entries the refresh timer works on.
    public HashMap boundItems;

    // The states of one post's translation (loading, then success or error, each carrying the post)
    // that viewPost / handleStatus emit and the fragment shows (StreamRefreshCollector hands them
    // to StreamStateCollector, which refreshes that post's row).
    public final MutableSharedFlow<app.featureflags.UiState> uiEvents = SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);

    /** The post translation states under the name the fragment collects them by. */
    public final SharedFlow<app.featureflags.UiState> getStateFlow() {
        return this.uiEvents;
    }

    /**
     * The stream's pages (the pager's flow shared in the view model's scope, streamState), which
     * StreamFragment hands its adapter while its view exists.
     */
    public final SharedFlow getStreamPill() {
        return this.streamState;
    }

    /** The stream's pages under the name StreamPillCollector collects them by. */
    @SuppressWarnings("unchecked")
    public final SharedFlow<androidx.paging.PagingData<Object>> getPillFlow() {
        // Unchecked cast: because of erasure, no element type is verified at runtime.
        return (SharedFlow<androidx.paging.PagingData<Object>>) this.streamState;
    }

    /** The post actions (edit / delete) emitted for the fragment: the one-shot event flow. */
    public final MutableSharedFlow getActionEvents() {
        return this.eventFlow;
    }

    /** The adapter's name for handleEvent (AttachmentClickListener sends a StreamRefreshEvent). */
    public final void sendEvent(ViewBindings action) {
        // Runs synchronously on the caller's thread, while the launched work itself goes to
        // viewModelScope.
        handleEvent(action);
    }

    /** The selected filter tab, restored by the fragment. */
    public final int getTabIndex() {
        return this.selectedFilterIndex;
    }

    /** The one-shot status events (delete/edit results) the fragment shows. */
    public final LiveData getEventLiveData() {
        return this.events;
    }

    /** Reloads the posts of the selected filter. */
    public final void fetchPosts() {
        Long filterId = this.streamDataSource.filterId;
        // When no filter has been recorded yet, this falls back to 0, the Current filter.
        filterByRoomId(filterId != null ? filterId.longValue() : 0L);
    }

    /** Clears the refresh request once the fragment has fetched. */
    public final void resetRefreshLiveData() {
        this.refreshLiveData.setValue(null);
    }

    @Override
    public final void onCleared() {
        Timer timer = this.refreshTimer;
        if (timer != null) {
            // Stops further runs, while a run already in progress still finishes.
            timer.cancel();
        }
        // Nulled so that a second onCleared skips the cancel.
        this.refreshTimer = null;
    }
}
