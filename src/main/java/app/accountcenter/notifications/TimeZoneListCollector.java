/*
 * Suspend block that TimezoneListViewModel runs on each UiState from its session flow. A
 * SuccessState carrying TimeZoneItem values is mapped to SearchItem rows. The rows are kept as the
 * view model's allTimeZones for the search filter and published to timeZones. Other states change
 * nothing in the view model.
 */
package app.accountcenter.notifications;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.featureflags.ResourceErrorState;
import app.featureflags.SuccessState;
import app.featureflags.UiState;
import app.search.SearchItem;
import com.branelor.auth.provider.network.models.TimeZoneItem;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function2;

public final class TimeZoneListCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final TimezoneListViewModel owner;

    public TimeZoneListCollector(TimezoneListViewModel timezoneListViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = timezoneListViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // A fresh instance per value keeps each state in its own L$0.
        TimeZoneListCollector timeZoneListCollector = new TimeZoneListCollector(this.owner, continuation);
        timeZoneListCollector.L$0 = obj;
        return timeZoneListCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TimeZoneListCollector) create((UiState) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        UiState uiState = (UiState) this.L$0;
        if (uiState instanceof SuccessState) {
            // Missing data (null) is treated as an empty list, so a success with no data publishes
            // an empty list and clears the shown rows.
            List list = (List) uiState.getData();
            MutableStateFlow mutableStateFlow = this.owner.timeZones;
            if (list == null) {
                list = kotlin.collections.EmptyList.INSTANCE;
            }
            // Map the loaded time zones to list items
            ArrayList items = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
            // Each element must be a TimeZoneItem, or the cast throws ClassCastException partway
            // through mapping.
            for (TimeZoneItem item : (Iterable<TimeZoneItem>) list) {
                String name = item.getName();
                // A null name becomes "", which keeps the lowercase comparison in the search
                // filter from hitting null.
                items.add(new SearchItem(name == null ? "" : name, Ub.c_2.C0(item.getUtcOffset()),
                        Ub.c_2.F0(item.getCanonicalName())));
            }
            // The full list is kept for the search filter.
            this.owner.allTimeZones = items;
            // The full list replaces whatever a previous search showed. filter builds new lists,
            // so allTimeZones itself is never narrowed.
            mutableStateFlow.setValue(items);
        }
        if (uiState instanceof ResourceErrorState) {
            uiState.getData();
        }
        if (!(uiState instanceof ResourceErrorState) && !(uiState instanceof SuccessState)) {
            uiState.getData();
        }
        return kotlin.Unit.INSTANCE;
    }
}
