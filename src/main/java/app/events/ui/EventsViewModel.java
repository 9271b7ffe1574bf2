/*
 * Holds the events screen's state: live views of the current school, section and user, a search
 * state that starts at SearchIdle, filter options for the current school's events section, and a
 * paged flow of event cards. Selecting a date marks search active, stores the date as the paging
 * factory's query and invalidates the active paging source so paging reloads with it. Clearing
 * dates only marks search cancelled.
 */
package app.events.ui;

import app.analytics.Analytics;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LiveData;

import app.badges.AppHelpers;

import calendar3.CalendarViewModel;

import calendar.dates.CalendarApiHolder;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import androidx.lifecycle.FlowLiveDataConversions;



import eventpaging.EventsPagingSourceFactory;

import app.flow.FlowExtensions;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;

import app.models.Filter;
import app.models.MediaSection;
import app.models.SectionType;
import app.models.School;

import app.organization.flow.SchoolRepository;

import androidx.paging.PagingSource;
import androidx.paging.PageFetcher;
import androidx.paging.PagingConfig;
import pager.PagingSourceLambda;

import app.recipients.SelectionElementWithLong;
import app.recipients.SelectionElements;

import app.repository.EventsRepository;

import app.session.SessionStore;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class EventsViewModel extends CalendarViewModel {
    /**
     * Shared with EventsClickListener, which also clears this factory's query and invalidates its
     * active source when search returns to idle.
     */
    public final EventsPagingSourceFactory pagingFactory;
    public final SchoolRepository schoolRepository;
    public final AppHelpers appHelpers;
    public final Analytics analytics;
    public final EventsRepository eventsRepository;
    public final LiveData currentSectionLive;
    public final LiveData currentSchoolLive;
    public final MutableLiveData eventLive;
    /**
     * mutableEventsState and eventsState refer to one object, so a write through either reaches
     * the observers of both.
     */
    public final MutableLiveData mutableEventsState;
    public final MutableLiveData eventsState;
    public final LiveData mediaInfo;
    public final MutableLiveData currentMonths;
    public final MutableStateFlow filterOptions;
    public final LiveData filterOptionsLive;
    public final SharedFlow<androidx.paging.PagingData<cards.CardItemUi>> pagedEvents;
    /**
     * Result of an event delete (EventsDeleteHandler): SuccessState refreshes the list, ResourceErrorState shows its
     * message; viewState is the same LiveData, as the events screen observes it.
     */
    public final MutableLiveData<app.featureflags.UiState> uiState = new MutableLiveData<>();
    public final LiveData<app.featureflags.UiState> viewState = uiState;
    /** The signed-in user, as the event cards read it (the same LiveData as mediaInfo). */
    public final LiveData userLive;
    /** The current section, as the calendar reads it (the same LiveData as currentSectionLive). */
    public final LiveData mediaSectionLive;
    /** The current school, as the calendar reads it (the same LiveData as currentSchoolLive). */
    public final LiveData schoolLive;

    public EventsViewModel(
            SessionStore sessionStore,
            CalendarApiHolder calendarApiHolder,
            EventsPagingSourceFactory eventsPagingSourceFactory,
            SchoolRepository schoolRepository,
            AppHelpers appHelpers,
            Analytics analytics,
            EventsRepository eventsRepository) {
        super(calendarApiHolder);
        Intrinsics.checkNotNullParameter(sessionStore, "mediaInfoRepository");
        Intrinsics.checkNotNullParameter(calendarApiHolder, "calendarRepository");
        Intrinsics.checkNotNullParameter(eventsPagingSourceFactory, "eventsDataSourceFactory");
        Intrinsics.checkNotNullParameter(schoolRepository, "organizationsRepository");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        this.pagingFactory = eventsPagingSourceFactory;
        this.schoolRepository = schoolRepository;
        this.appHelpers = appHelpers;
        this.analytics = analytics;
        this.eventsRepository = eventsRepository;
        this.currentSectionLive = FlowLiveDataConversions.asLiveData(schoolRepository.currentSectionView);
        MutableStateFlow mutableStateFlow = schoolRepository.currentSchoolView;
        this.currentSchoolLive = FlowLiveDataConversions.asLiveData(mutableStateFlow);
        this.eventLive = new MutableLiveData();
        MutableLiveData stateLive = new MutableLiveData();
        this.mutableEventsState = stateLive;
        this.eventsState = stateLive;
        // Because search starts idle, the first search toggle moves it to SearchCancelled.
        this.eventsState.setValue(SearchIdle.INSTANCE);
        this.mediaInfo = FlowLiveDataConversions.asLiveData(sessionStore.user);
        this.userLive = this.mediaInfo;
        this.mediaSectionLive = this.currentSectionLive;
        this.schoolLive = this.currentSchoolLive;
        this.currentMonths = new MutableLiveData();
        // The current school is read once, and its value is cast and dereferenced, so
        // currentSchoolView must already hold a school. filterOptions is built here from that
        // school's sections.
        Iterator it = ((School) mutableStateFlow.getValue()).sections.iterator();
        MediaSection mediaSection = null;
        // Picks the first section whose type is EVENTS. With no such section, or one without
        // filters, the filter list falls back to empty.
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            if (((MediaSection) next).type == SectionType.EVENTS) {
                mediaSection = (MediaSection) next;
                break;
            }
        }
        MediaSection mediaSection2 = mediaSection;
        List list = mediaSection2 != null ? mediaSection2.filters : null;
        if (list == null) {
            list = EmptyList.INSTANCE;
        }
        // The selected list starts empty, so no filter is preselected.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(EmptyList.INSTANCE, 10));
        Iterable<Filter> iterable = list;
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Filter filter : iterable) {
            // Each Filter becomes a selection element holding its id and name.
            arrayList2.add(new SelectionElementWithLong(filter.id, filter.name, null, false, 12));
        }
        MutableStateFlow createStateFlow =
                FlowExtensions.createStateFlow(new SelectionElements(arrayList2, arrayList));
        this.filterOptions = createStateFlow;
        this.filterOptionsLive = FlowLiveDataConversions.asLiveData(createStateFlow);
        // PagingConfig sets the page size 20, prefetch distance 20, placeholders off and initial
        // load size 20. The fetcher's flow is passed, together with viewModelScope, to y0_2.d.
        this.pagedEvents = androidx.lifecycle.y0_2.d(
                new PageFetcher(
                                new PagingSourceLambda(
                                        new EventsPagingSourceTask(this),
                                        null),
                                null,
                                new PagingConfig(20, 20, false, 20),
                                null)
                        .getFlow(),
                androidx.lifecycle.ViewModelKt.getViewModelScope(this));
    }

    // EventDeleteHandler's name for the repository: the delete use case this instance serves.
    public final EventsRepository getDeleteEventUseCase() {
        return this.eventsRepository;
    }

    @Override
    public final MutableLiveData getCurrentMonths() {
        return this.currentMonths;
    }

    @Override
    public final void selectDate(String str) {
        // The state becomes SearchActive even for the date already queried. The query is replaced
        // only when it differs, but the active source is invalidated either way, so re-selecting
        // the same date still reloads.
        this.mutableEventsState.setValue(SearchActive.INSTANCE);
        EventsPagingSourceFactory eventsPagingSourceFactory = this.pagingFactory;
        if (!Intrinsics.areEqual(str, eventsPagingSourceFactory.query)) {
            eventsPagingSourceFactory.query = str;
        }
        PagingSource activeRequest = eventsPagingSourceFactory.activeRequest;
        if (activeRequest != null) {
            activeRequest.invalidate();
        }
    }

    @Override
    public final void clearSelectedDates() {
        // Keeps the query and does not invalidate, so the list keeps its date-filtered results
        // until EventsClickListener moves SearchCancelled back to SearchIdle.
        this.mutableEventsState.setValue(SearchCancelled.INSTANCE);
    }
}
