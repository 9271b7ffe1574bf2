/*
 * Job that loadPreviousYear launches on the IO dispatcher to load the year before the loaded
 * range. It calls loadYear with previous true, which prepends that year's grids and rows and grows
 * monthCount and yearCount. Only afterwards does it move firstYear and clear loadingPrevious.
 */
package calendar3;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class LoadPreviousYear extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final CalendarViewModel viewModel;
    public final int year;

    public LoadPreviousYear(CalendarViewModel calendarViewModel, int year, Continuation continuation) {
        super(2, continuation);
        this.viewModel = calendarViewModel;
        this.year = year;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new LoadPreviousYear(this.viewModel, this.year, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((LoadPreviousYear) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Unit unit = Unit.INSTANCE;
        ResultKt.throwOnFailure(obj);
        CalendarViewModel calendarViewModel = this.viewModel;
        CalendarViewModel.loadYear(calendarViewModel, this.year, true);
        // firstYear moves before the flag clears, so the next loadPreviousYear call targets the
        // year before this one.
        calendarViewModel.firstYear = this.year;
        // If loadYear throws, loadingPrevious stays true and later calls are ignored.
        calendarViewModel.loadingPrevious = false;
        return unit;
    }
}
