/*
 * Retrofit interface with one suspend-style call: a GET on a fixed relative path with filter and
 * year query parameters, resumed with the Response wrapping a CalendarDatesResponse.
 */
package app.calendar.api;

import retrofit2.Response;

import retrofit2.http.GET;
import retrofit2.http.Query;

import kotlin.coroutines.Continuation;

import com.branelor.calendar.provider.cloud.models.CalendarDatesResponse;

public interface CalendarApi {
    @GET("v2/s/[section_id]/calendar")
    Object getCalendar(@Query("filter") String str, @Query("year") int i, Continuation<? super Response<CalendarDatesResponse>> continuation);
}
