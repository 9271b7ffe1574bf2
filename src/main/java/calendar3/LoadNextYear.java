/*
 * Job that loadNextYear launches on the IO dispatcher to load the year after the loaded range. It
 * calls loadYear with previous false, which appends that year's month grids and week rows. Only
 * afterwards does it move lastYear to the new year and clear loadingNext.
 */
package calendar3;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class LoadNextYear extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final CalendarViewModel viewModel;
    public final int year;

    public LoadNextYear(CalendarViewModel calendarViewModel, int year, Continuation continuation) {
        super(2, continuation);
        this.viewModel = calendarViewModel;
        this.year = year;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new LoadNextYear(this.viewModel, this.year, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((LoadNextYear) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Unit unit = Unit.INSTANCE;
        ResultKt.throwOnFailure(obj);
        CalendarViewModel calendarViewModel = this.viewModel;
        CalendarViewModel.loadYear(calendarViewModel, this.year, false);
        // lastYear moves before the flag clears, so the next loadNextYear call computes the
        // following year instead of this one again.
        calendarViewModel.lastYear = this.year;
        // If loadYear throws, this line is not reached and loadingNext stays true, so later
        // loadNextYear calls are ignored.
        calendarViewModel.loadingNext = false;
        return unit;
    }
}
