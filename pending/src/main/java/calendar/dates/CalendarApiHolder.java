package calendar.dates;

import Ub.c_2;

import app.calendar.api.CalendarApi;

/**
 * Holds the CalendarApi that CalendarDatesRequest calls for each page.
 */
public final class CalendarApiHolder {

    public final CalendarApi calendarApi;

    public CalendarApiHolder(CalendarApi calendarApi) {
        c_2.B(calendarApi, "calendarApi");
        this.calendarApi = calendarApi;
    }
}
