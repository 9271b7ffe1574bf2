/*
 * Finds which loaded week row holds a given date and publishes that position as the scroll target.
 * It scans the CalendarWeek list in mutableMonths in order, comparing each day's yearMonthDay with
 * $date as plain strings. It posts the first matching index, or -1, to mutableScrollIndex. The
 * body has no suspension points, so one run of invokeSuspend does all the work.
 */
package calendar3;

import androidx.lifecycle.MutableLiveData;

import calendar2.CalendarDay;
import calendar2.CalendarWeek;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public final class FindDateIndex extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final CalendarViewModel viewModel;
    public final String $date;

    public FindDateIndex(CalendarViewModel calendarViewModel, String date, Continuation continuation) {
        super(2, continuation);
        this.viewModel = calendarViewModel;
        this.$date = date;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new FindDateIndex(this.viewModel, this.$date, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // Each invoke builds a fresh copy through create and runs it once.
        return ((FindDateIndex) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        boolean found;
        ResultKt.throwOnFailure(obj);
        MutableLiveData<Integer> scrollIndex = this.viewModel.mutableScrollIndex;
        // Searches one snapshot of the list; rows added by a load afterwards are not seen.
        Iterator it = ((List) this.viewModel.mutableMonths.getValue()).iterator();
        int index = 0;
        // Index of the first week that contains the date, or -1
        while (true) {
            if (!it.hasNext()) {
                index = -1;
                break;
            }
            Iterable<CalendarDay> days = ((CalendarWeek) it.next()).days;
            found = false;
            // An empty Collection of days is skipped without iterating.
            if (!(days instanceof Collection) || !((Collection) days).isEmpty()) {
                Iterator<CalendarDay> dayIterator = days.iterator();
                while (dayIterator.hasNext()) {
                    if (Intrinsics.areEqual(dayIterator.next().yearMonthDay, this.$date)) {
                        found = true;
                        break;
                    }
                }
            }
            if (found) {
                break;
            }
            // Example: a date in the third row stops the scan with index at 2.
            index++;
        }
        // postValue lets this run off the main thread; observers get the value on the main thread,
        // and if several posts land first, only the last is delivered.
        scrollIndex.postValue(new Integer(index));
        return Unit.INSTANCE;
    }
}
