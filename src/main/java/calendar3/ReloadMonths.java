/*
 * Job that loadYear queues on the main dispatcher to restart filtering for a single year. It reads
 * the current value of the subclass's getCurrentMonths LiveData and falls back to an empty list
 * when the LiveData or its value is null. It then launches a FilterCollector for that list and
 * year on the IO dispatcher. LoadMonthsCollector does the same for every loaded year at once.
 */
package calendar3;

import androidx.lifecycle.LiveData;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.Dispatchers;

public final class ReloadMonths extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final CalendarViewModel viewModel;
    public final int year;

    public ReloadMonths(CalendarViewModel calendarViewModel, int year, Continuation continuation) {
        super(2, continuation);
        this.viewModel = calendarViewModel;
        this.year = year;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new ReloadMonths(this.viewModel, this.year, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((ReloadMonths) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        List months;
        ResultKt.throwOnFailure(obj);
        CalendarViewModel calendarViewModel = this.viewModel;
        LiveData<List<String>> currentMonths = calendarViewModel.getCurrentMonths();
        if (currentMonths != null) {
            // getValue gives the latest value set, which is null if none has been set yet.
            months = currentMonths.getValue();
        } else {
            months = null;
        }
        if (months == null) {
            months = EmptyList.INSTANCE;
        }
        // The filtering runs in its own IO job; this job ends without waiting for it.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(calendarViewModel), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new FilterCollector(calendarViewModel, (List) months, this.year));
        return Unit.INSTANCE;
    }
}
