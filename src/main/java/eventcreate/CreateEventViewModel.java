package eventcreate;

import androidx.lifecycle.FlowLiveDataConversions;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.NoWhenBranchMatchedException;
import androidx.lifecycle.MutableLiveData;

import app.models.MediaSection;
import app.models.School;
import app.news.ui.ChatDao;
import app.organization.flow.SchoolRepository;
import app.recipients.SelectionElement;
import app.recipients.SelectionElementWithLong;
import app.recipients.SelectionElementWithUUID;
import app.recipients.SelectionElements;
import app.repository.EventsRepository;
import app.session.SessionStore;
import app.ui.dialog.BaseViewModel;
import app.ui.dialog.NavigationCommand;
import app.ui.dialog.ObservableText;

import com.branelor.events.create.ui.models.CreateEventUI;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.analytics.Analytics;

import kotlin.jvm.internal.Intrinsics;

/**
 * State for the create event form. Most values have a mutable field and a public field that both
 * point at the same LiveData instance.
 */
public final class CreateEventViewModel extends BaseViewModel {
    public final MutableLiveData<Boolean> allDay;
    public final MutableLiveData attendees;
    public final MutableLiveData deleteEvent;
    public CreateEventUI eventUI;
    public final EventsRepository eventRepository;
    public final MutableLiveData<Boolean> isEdited;
    public final MutableLiveData<Boolean> isLoading;
    public final MutableLiveData<places.FormDetails> location;
    public final SchoolRepository organizationsRepository;
    public final MutableLiveData<androidx.core.util.Pair<Long, Long>> mutableStartDate;
    public final ObservableText startTime;
    public final MutableLiveData repeat;
    public final MutableLiveData reminder;
    public final ChatDao dateHelper;
    public final MutableLiveData saveEvent;
    public final SessionStore mediaInfoRepository;
    public final ObservableText endTime;
    public final androidx.lifecycle.LiveData uiFlow;
    public final MutableLiveData visibility;
    public final ObservableText navigateBack;
    public final ObservableText showDatePicker;
    public final MutableLiveData startDate;
    public final MutableLiveData<Boolean> mutableAllDay;
    public final MutableLiveData mutableAttendees;
    public final MutableLiveData mutableDeleteEvent;
    public final MutableLiveData mutableError;
    public final MutableLiveData mutableIsEdited;
    public final MutableLiveData mutableIsLoading;
    public final MutableLiveData mutableLocation;
    public final MutableLiveData mutableReminder;
    public final MutableLiveData mutableRepeat;
    public final MutableLiveData mutableSaveEvent;
    public final MutableLiveData mutableTab;
    public final MutableLiveData mutableTitle;
    public final MutableLiveData mutableVisibility;
    public final MutableLiveData tab;
    public List pendingDates;
    public final ObservableText showTimePicker;
    public final MutableLiveData<MediaSection> mutableSelectedCalendar;
    public final MutableLiveData selectedCalendar;
    public final MutableStateFlow uiState;
    public final Analytics analytics;

    public CreateEventViewModel(EventsRepository eventRepository, SchoolRepository organizationsRepository, SessionStore mediaInfoRepository, ChatDao dateHelper, Analytics analytics) {
        super();
        Intrinsics.checkNotNullParameter(organizationsRepository, "organizationsRepository");
        Intrinsics.checkNotNullParameter(mediaInfoRepository, "mediaInfoRepository");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        this.eventRepository = eventRepository;
        this.organizationsRepository = organizationsRepository;
        this.mediaInfoRepository = mediaInfoRepository;
        this.dateHelper = dateHelper;
        this.analytics = analytics;
        MutableLiveData startDateData = new MutableLiveData();
        this.mutableStartDate = startDateData;
        this.startDate = startDateData;
        MutableLiveData selectedCalendarData = new MutableLiveData();
        this.mutableSelectedCalendar = selectedCalendarData;
        this.selectedCalendar = selectedCalendarData;
        // Starts from an empty event model so the form has defaults before any event is loaded.
        this.eventUI = new CreateEventUI();
        this.pendingDates = kotlin.collections.EmptyList.INSTANCE;
        Boolean initialFalse = Boolean.FALSE;
        MutableLiveData isLoadingData = new MutableLiveData(initialFalse);
        this.mutableIsLoading = isLoadingData;
        this.isLoading = isLoadingData;
        MutableLiveData tabData = new MutableLiveData();
        this.mutableTab = tabData;
        this.tab = tabData;
        this.mutableError = new MutableLiveData();
        // Calendar filters start empty; uiFlow exposes this same state to observers.
        MutableStateFlow stateFlow = StateFlowKt.MutableStateFlow(ChatDao.toSelectionElements(kotlin.collections.EmptyList.INSTANCE));
        this.uiState = stateFlow;
        this.uiFlow = FlowLiveDataConversions.asLiveData(stateFlow);
        this.filtersState = stateFlow;
        // With a single calendar there is none to pick (the save takes it, the filters' picker opens for it,
        // CreateEventClickListener 2): its filters are offered from the start.
        List calendars = (List) organizationsRepository.eventsView.getValue();
        if (calendars.size() == 1) {
            stateFlow.setValue(ChatDao.toSelectionElements(((MediaSection) calendars.get(0)).filters));
        }
        this.navigateBack = new ObservableText();
        this.title = this.navigateBack;
        this.showDatePicker = new ObservableText();
        this.showTimePicker = new ObservableText();
        this.startDateText = this.showDatePicker;
        this.endDateText = this.showTimePicker;
        this.endTime = new ObservableText();
        this.startTime = new ObservableText();
        this.mutableTitle = new MutableLiveData();
        MutableLiveData locationData = new MutableLiveData();
        this.mutableLocation = locationData;
        this.location = locationData;
        MutableLiveData allDayData = new MutableLiveData(initialFalse);
        this.mutableAllDay = allDayData;
        this.allDay = allDayData;
        MutableLiveData repeatData = new MutableLiveData();
        this.mutableRepeat = repeatData;
        this.repeat = repeatData;
        MutableLiveData reminderData = new MutableLiveData();
        this.mutableReminder = reminderData;
        this.reminder = reminderData;
        MutableLiveData attendeesData = new MutableLiveData();
        this.mutableAttendees = attendeesData;
        this.attendees = attendeesData;
        MutableLiveData visibilityData = new MutableLiveData();
        this.mutableVisibility = visibilityData;
        this.visibility = visibilityData;
        MutableLiveData saveEventData = new MutableLiveData();
        this.mutableSaveEvent = saveEventData;
        this.saveEvent = saveEventData;
        MutableLiveData deleteEventData = new MutableLiveData();
        this.mutableDeleteEvent = deleteEventData;
        this.deleteEvent = deleteEventData;
        MutableLiveData isEditedData = new MutableLiveData(initialFalse);
        this.mutableIsEdited = isEditedData;
        this.isEdited = isEditedData;
        // The form can be saved once a calendar and the event's days are chosen.
        androidx.lifecycle.MediatorLiveData<Boolean> valid = new androidx.lifecycle.MediatorLiveData<>(Boolean.FALSE);
        valid.addSource(selectedCalendarData, value -> valid.setValue(Boolean.valueOf(value != null && this.mutableStartDate.getValue() != null)));
        valid.addSource(startDateData, value -> valid.setValue(Boolean.valueOf(value != null && this.selectedCalendar.getValue() != null)));
        this.formValid = valid;
    }

    public final ArrayList getCalendarItems() {
        // Throws if the repository has not yet published a section list.
        List sections = (List) this.organizationsRepository.eventsView.getValue();
        this.dateHelper.getClass();
        Intrinsics.checkNotNullParameter(sections, "list");
        Iterable iterable = (Iterable) sections;
        ArrayList selections = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (MediaSection it : (Iterable<MediaSection>) iterable) {
            selections.add(new SelectionElementWithLong(it.id, it.name, null, false, 12));
        }
        // Returns a fresh copy, so callers may modify it without affecting internal state.
        return new ArrayList<>(selections);
    }

    /**
     * Keeps every element and marks as selected those whose id, Long or UUID, is in the list; any
     * other element type throws.
     */
    public final void filterSelectedCalendars(List list) {
        MutableStateFlow stateFlow = this.uiState;
        List all = ((SelectionElements) stateFlow.getValue()).elements;
        Iterable iterable = (Iterable) all;
        ArrayList selected = new ArrayList<>();
        for (Object item : iterable) {
            SelectionElement element = (SelectionElement) item;
            Object id;
            if (element instanceof SelectionElementWithLong) {
                id = ((SelectionElementWithLong) element).id;
            } else {
                if (!(element instanceof SelectionElementWithUUID)) {
                    throw new NoWhenBranchMatchedException();
                }
                id = ((SelectionElementWithUUID) element).id;
            }
            if (kotlin.collections.CollectionsKt.contains(list, id)) {
                selected.add(item);
            }
        }
        stateFlow.setValue(new SelectionElements(all, selected));
    }

    /**
     * Selecting a null id clears both the calendar and the filter selection.
     */
    public final void selectCalendar(Long calendarId) {
        MutableLiveData selectedData = this.mutableSelectedCalendar;
        List emptyList = kotlin.collections.EmptyList.INSTANCE;
        MutableStateFlow stateFlow = this.uiState;
        List filters = null;
        if (calendarId != null) {
            MediaSection current = (MediaSection) selectedData.getValue();
            // Switching to a different calendar clears chosen filters first, so filters from the
            // old calendar are never kept.
            if (!Intrinsics.areEqual(calendarId, current != null ? Long.valueOf(current.id) : null)) {
                SelectionElements currentState = (SelectionElements) stateFlow.getValue();
                stateFlow.setValue(new SelectionElements(currentState.elements, emptyList));
            }
            // Searches the current school's sections; if no id matches, the selection becomes
            // null.
            Iterator iterator = ((Iterable) ((School) this.organizationsRepository.currentSchoolView.getValue()).sections).iterator();
            Object found;
            do {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                }
                found = iterator.next();
            } while (((MediaSection) found).id != calendarId.longValue());
            selectedData.setValue(found);
            MediaSection mediaSection = (MediaSection) this.selectedCalendar.getValue();
            if (mediaSection != null) {
                filters = mediaSection.filters;
            }
            // A missing calendar or missing filters falls back to an empty list, so the state is
            // never null.
            List newFilters = filters != null ? filters : emptyList;
            this.dateHelper.getClass();
            stateFlow.setValue(ChatDao.toSelectionElements(newFilters));
            return;
        }
        selectedData.setValue(null);
        SelectionElements currentState2 = (SelectionElements) stateFlow.getValue();
        stateFlow.setValue(new SelectionElements(currentState2.elements, emptyList));
    }

    /** The event's details (HTML of the details editor; the create screen shows and saves it). */
    public final MutableLiveData<String> details = new MutableLiveData<>("");
    /** The start and end day the range picker chose (epoch millis), null until one is chosen. */
    public final MutableLiveData<androidx.core.util.Pair<Long, Long>> dateRangeSelection = new MutableLiveData<>();
    /** Text the create screen announces for accessibility. */
    public final MutableLiveData<String> accessibilityAnnouncement = new MutableLiveData<>();
    /** One-shot request to close the create screen (the screen navigates up on it). */
    public final MutableLiveData<NavigationCommand> closeEvent = new MutableLiveData<>();

    /** The details editor screen hands back its HTML when it closes. */
    public final void onMessageTabHtmlReceived(String html) {
        this.details.setValue(html);
    }

    /** The range picker's choice becomes the event's start and end days. */
    public final void onDateRangeSelected(androidx.core.util.Pair<Long, Long> range) {
        this.dateRangeSelection.setValue(range);
        this.mutableStartDate.setValue(range);
    }

    /** Whether the form holds what saving needs (a calendar and the days); the screen rebuilds its menu on each change. */
    public final androidx.lifecycle.LiveData<Boolean> formValid;
    /** One-shot navigation requests of the create screen. */
    public final MutableLiveData<NavigationCommand> navigationEvent = new MutableLiveData<>();
    /** One-shot error messages the create screen shows as a toast. */
    public final MutableLiveData<NavigationCommand> errorMessage = new MutableLiveData<>();
    /**
     * The start and end day as the form shows, checks and saves them: the binding's two date fields
     * (showDatePicker, showTimePicker), which the range picker's choice fills (CreateEventFormHandler 0).
     */
    public final ObservableText startDateText;
    public final ObservableText endDateText;
    /** The filter ids of the event as loaded (compared on leaving, to ask before discarding changes). */
    public List<Long> initialFilters = kotlin.collections.EmptyList.INSTANCE;
    /** The calendar filters offered and chosen (the same state flow as uiState). */
    public final MutableStateFlow<SelectionElements> filtersState;
    /** A change the form fields do not show (the attached news article); null while there is none. */
    public final MutableLiveData<Object> pendingChange = new MutableLiveData<>();

    /** The id of the event being edited (null while a new event is created). */
    public final MutableLiveData<Long> eventId = new MutableLiveData<>();
    /**
     * The event's title as typed in the form: the form's title field (navigateBack, which the
     * binding shows, checks and writes back) under the name the save and the leave check read.
     */
    public final ObservableText title;

    /** The event's details (the save reads them as the description). */
    public final MutableLiveData<String> getDescription() {
        return this.details;
    }

    /** The signed-in user's store (the save sends the user's id). */
    public final SessionStore getUserRepository() {
        return this.mediaInfoRepository;
    }

    /** Shows the message (a string resource) as the form's error. */
    public final void showError(int messageRes) {
        this.mutableError.postValue(Integer.valueOf(messageRes));
    }

    /** A news article chosen on another screen is attached to the event. */
    public final void attachNewsArticle(Object article) {
        this.pendingChange.setValue(article);
    }

    /**
     * Clears the form once an event is saved (SaveEventCoroutine): a new, empty event with no
     * calendar, days, times, place or filters.
     */
    public final void deleteEvent() {
        this.eventUI = new CreateEventUI();
        this.eventId.setValue(null);
        this.title.setText("");
        this.details.setValue("");
        this.startDateText.set("");
        this.endDateText.set("");
        this.startTime.setText("");
        this.endTime.setText("");
        this.mutableStartDate.setValue(null);
        this.mutableLocation.setValue(null);
        this.mutableAllDay.setValue(Boolean.FALSE);
        this.mutableSelectedCalendar.setValue(null);
        this.uiState.setValue(ChatDao.toSelectionElements(kotlin.collections.EmptyList.INSTANCE));
        this.mutableIsEdited.setValue(Boolean.FALSE);
    }

    public final void selectTab(int tab) {
        // Tab changes are wrapped in NavigationCommand, so each change is delivered as its own
        // event.
        this.mutableTab.postValue(new NavigationCommand(Integer.valueOf(tab), false));
    }
}
