package app.events.api;

import apiclient.ApiResponse;

import apiannotations.BodyParam;
import apiannotations.DeleteRequest;
import apiannotations.GetRequest;
import apiannotations.PathParam;
import apiannotations.PostRequest;
import apiannotations.PutRequest;
import apiannotations.QueryParam;

import com.branelor.thrillshare.events.provider.repository.remote.api.models.CreateEventRequestBodyDTO;
import com.branelor.thrillshare.events.provider.repository.remote.api.models.EventsListDTO;

import kotlin.coroutines.Continuation;

/**
 * Event endpoints; each call suspends and returns through the given continuation.
 */
public interface EventsApi {
    /**
     * The section segment uses square brackets, so it is not bound as a path parameter here; only
     * school and event ids are.
     */
    @DeleteRequest("v1/o/{school_id}/s/[section_id]/events/{event_id}")
    Object deleteEvent(@PathParam("school_id") long schoolId, @PathParam("event_id") long eventId, Continuation<? super ApiResponse<Object>> continuation);

    /**
     * Results come in pages, chosen by page_no and page_size, optionally narrowed by a filter id
     * and a date.
     */
    @GetRequest("v2/s/[section_id]/events.json")
    Object listEvents(@QueryParam("filter_id") String filterId, @QueryParam("page_no") int pageNo, @QueryParam("page_size") int pageSize, @QueryParam("date") String date, Continuation<? super ApiResponse<EventsListDTO>> continuation);

    @PostRequest("v1/o/{school_id}/s/{section_id}/events.json")
    Object createEvent(@PathParam("school_id") long schoolId, @PathParam("section_id") long sectionId, @BodyParam CreateEventRequestBodyDTO createEventRequestBodyDTO, Continuation<? super ApiResponse<Object>> continuation);

    /**
     * Update sends the same body type as create, addressed by school, section and event ids.
     */
    @PutRequest("v1/o/{school_id}/s/{section_id}/events/{event_id}.json")
    Object updateEvent(@PathParam("school_id") long schoolId, @PathParam("section_id") long sectionId, @PathParam("event_id") long eventId, @BodyParam CreateEventRequestBodyDTO createEventRequestBodyDTO, Continuation<? super ApiResponse<Object>> continuation);
}
