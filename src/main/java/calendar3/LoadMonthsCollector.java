/*
 * Called with each months list the subclass emits, and restarts filtering for every loaded year.
 * create stores the incoming list in months. invokeSuspend then launches one FilterCollector job
 * per year on the IO dispatcher in the view model's scope, each given the same list.
 */
package calendar3;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.Dispatchers;

public final class LoadMonthsCollector extends SuspendLambda implements Function2<List<String>, Continuation<?>, Object> {
    public Object months;
    public final CalendarViewModel viewModel;

    public LoadMonthsCollector(CalendarViewModel calendarViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = calendarViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        LoadMonthsCollector loadMonthsCollector = new LoadMonthsCollector(this.viewModel, continuation);
        // The emitted list arrives as create's first argument and is kept here for invokeSuspend.
        loadMonthsCollector.months = obj;
        return loadMonthsCollector;
    }

    @Override
    public final Object invoke(List<String> list, Continuation<?> continuation) {
        return ((LoadMonthsCollector) create(list, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        List list = (List) this.months;
        CalendarViewModel calendarViewModel = this.viewModel;
        // Refilter every year between the first and the last loaded one
        kotlin.collections.IntIterator it = new kotlin.ranges.IntRange(calendarViewModel.firstYear, calendarViewModel.lastYear).iterator();
        while (it.hasNext()) {
            int year = it.nextInt();
            // IntRange includes both ends: with lastYear two above firstYear, three jobs start,
            // and if firstYear exceeds lastYear none start. The jobs run independently and may
            // finish in any order.
            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(calendarViewModel), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new FilterCollector(calendarViewModel, list, year));
        }
        return Unit.INSTANCE;
    }
}
