/*
 * Retrofit description of the event endpoints: list, create, update and delete. Each method takes
 * a Kotlin Continuation, so it is called as a suspend function that resumes with the HTTP
 * Response. Path values replace the braced placeholders, and Query values become URL parameters.
 */
package app.events.api;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

import com.branelor.thrillshare.events.provider.repository.remote.api.models.CreateEventRequestBodyDTO;
import com.branelor.thrillshare.events.provider.repository.remote.api.models.EventsListDTO;

import kotlin.coroutines.Continuation;

public interface EventsApi {
    @DELETE("v1/o/{school_id}/s/[section_id]/events/{event_id}")
    Object deleteEvent(@Path("school_id") long schoolId, @Path("event_id") long eventId, Continuation<? super Response<Object>> continuation);

    /**
     * Paging comes from pageNo and pageSize, while filterId and date narrow the list.
     */
    @GET("v2/s/[section_id]/events.json")
    Object listEvents(@Query("filter_id") String filterId, @Query("page_no") int pageNo, @Query("page_size") int pageSize, @Query("date") String date, Continuation<? super Response<EventsListDTO>> continuation);

    /**
     * The body is serialized by Retrofit's converter; create and update share one request body
     * type.
     */
    @POST("v1/o/{school_id}/s/{section_id}/events.json")
    Object createEvent(@Path("school_id") long schoolId, @Path("section_id") long sectionId, @Body CreateEventRequestBodyDTO createEventRequestBodyDTO, Continuation<? super Response<Object>> continuation);

    @PUT("v1/o/{school_id}/s/{section_id}/events/{event_id}.json")
    Object updateEvent(@Path("school_id") long schoolId, @Path("section_id") long sectionId, @Path("event_id") long eventId, @Body CreateEventRequestBodyDTO createEventRequestBodyDTO, Continuation<? super Response<Object>> continuation);
}
