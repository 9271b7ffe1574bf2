/*
 * Asks CalendarApi for calendar dates on one page, optionally limited by filters, and turns the
 * response into a CalendarDates holding the date keys. collectItems builds and sends the request,
 * and handleItem turns a CalendarDatesResponse into CalendarDates. finish turns a possibly null
 * result into a CalendarDates whose list is never null.
 */
package calendar.dates;

import flow.pipeline.FlowPipeline;

import calendar.CalendarDates;
import app.calendar.api.CalendarApi;

import com.branelor.calendar.provider.cloud.models.CalendarDatesMapDTO;
import com.branelor.calendar.provider.cloud.models.CalendarDatesResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.models.Filter;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import kotlin.coroutines.Continuation;

public final class CalendarDatesRequest extends FlowPipeline {

    public final CalendarApiHolder apiHolder;
    public final List<Filter> dateIds;
    public final int page;

    @Override
    public final boolean isDirectSource() {
        return false;
    }

    @Override
    public final Object handleItem(Object obj) {
        CalendarDatesResponse response = (CalendarDatesResponse) obj;
        List dates;
        List list = null;
        if (response != null) {
            CalendarDatesMapDTO datesMap = response.getDatesMap();
            if (datesMap != null) {
                Map<String, Integer> dates2 = datesMap.getDates();
                if (dates2 != null) {
                    Set<String> keys = dates2.keySet();
                    if (keys != null) {
                        list = CollectionsKt.toList(keys);
                    }
                }
            }
        }
        dates = list;
        if (dates == null) {
            dates = EmptyList.INSTANCE;
        }
        return new CalendarDates(dates);
    }

    @Override
    public final Object collectItems(Continuation completion) {
        String stringIds;
        CalendarApi calendarApi = apiHolder.calendarApi;
        List<Filter> list = dateIds;
        // An empty filter list sends null instead of "[]". For example, filters with ids 4 and 9
        // produce "[4,9]", and a joinToString limit of -1 means the list is never truncated.
        if (!list.isEmpty()) {
            // Ids are sent as "[id1,id2,...]"
            ArrayList<Long> ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
            for (Filter filter : list) {
                ids.add(filter.id);
            }
            stringIds = CollectionsKt.joinToString(ids, ",", "[", "]", -1, "...", null);
        } else {
            stringIds = null;
        }
        // Returns whatever getCalendar returns for the given continuation, passing along the page
        // number stored at construction.
        return calendarApi.getCalendar(stringIds, page, completion);
    }

    @Override
    public final Object finish(Object data) {
        CalendarDates obj = (CalendarDates) data;
        List dates = obj != null ? obj.dates : null;
        if (dates == null) {
            dates = EmptyList.INSTANCE;
        }
        return new CalendarDates(dates);
    }

    /**
     * The first argument is stored as apiHolder, the list as dateIds and the int as page.
     */
    public CalendarDatesRequest(CalendarApiHolder star, List<Filter> list, int list2) {
        this.apiHolder = star;
        this.dateIds = list;
        this.page = list2;
    }
}
