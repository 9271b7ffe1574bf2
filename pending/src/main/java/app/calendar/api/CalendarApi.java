package app.calendar.api;

import app.api.ApiResponse;

import app.api.http.GetRequest;
import app.api.http.QueryParam;

import app.coroutines.Resumable;

import com.branelor.calendar.provider.cloud.models.CalendarDatesResponse;

public interface CalendarApi {
    /**
     * The section id in the path is filled in outside this interface; filter and year are sent as
     * query parameters.
     */
    @GetRequest("v2/s/[section_id]/calendar")
    Object getCalendar(@QueryParam("filter") String str, @QueryParam("year") int i, Resumable<? super ApiResponse<CalendarDatesResponse>> continuation);
}
