/*
 * Wraps a CalendarApi for CalendarDatesRequest; the constructor throws if the api is null.
 */
package calendar.dates;

import kotlin.jvm.internal.Intrinsics;

import app.calendar.api.CalendarApi;

public final class CalendarApiHolder {

    public final CalendarApi calendarApi;

    public CalendarApiHolder(CalendarApi calendarApi) {
        Intrinsics.checkNotNullParameter(calendarApi, "calendarApi");
        this.calendarApi = calendarApi;
    }
}
