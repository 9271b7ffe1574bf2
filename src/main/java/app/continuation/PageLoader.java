package app.continuation;

import app.core.SuspendFunction;
import app.events.api.EventsApi;
import com.branelor.thrillshare.events.provider.repository.remote.api.models.CreateEventRequestBodyDTO;
import com.branelor.thrillshare.events.provider.repository.remote.api.models.EventsListDTO;
import kotlin.coroutines.Continuation;
import retrofit2.Response;

/**
 * Remote source of the events screens (SingletonComponentImpl wraps one per events repository):
 * each suspend method hands on to the events API call of the same role and returns its response.
 * The continuation classes of this package (PageLoadContinuation, PageSaveContinuation,
 * PageCountContinuation) re-enter these methods.
 */
public final class PageLoader {
    public final EventsApi api;
    public final SuspendFunction mapper;

    public PageLoader(EventsApi api, SuspendFunction mapper) {
        this.api = api;
        this.mapper = mapper;
    }

    /** Deletes the event from the school. */
    public final Object loadPage(long schoolId, long eventId, Continuation<? super Response<Object>> continuation) {
        return this.api.deleteEvent(schoolId, eventId, continuation);
    }

    /** Loads one page of events, optionally narrowed by a filter id and a date. */
    public final Object savePage(String filterId, int pageNo, int pageSize, String date, Continuation<? super Response<EventsListDTO>> continuation) {
        return this.api.listEvents(filterId, pageNo, pageSize, date, continuation);
    }

    /**
     * Saves an event: an event id of 0 (no event being edited, see SaveEventCoroutine) creates it,
     * any other id updates that event.
     */
    public final Object countPages(long schoolId, long sectionId, long eventId, CreateEventRequestBodyDTO body, Continuation<? super Response<Object>> continuation) {
        if (eventId == 0L) {
            return this.api.createEvent(schoolId, sectionId, body, continuation);
        }
        return this.api.updateEvent(schoolId, sectionId, eventId, body, continuation);
    }
}
