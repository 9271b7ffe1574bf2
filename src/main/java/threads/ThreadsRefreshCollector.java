/*
 * Collector for an integer stream on the threads fragment. Each emitted count goes to Ub.c_2.s0,
 * and when that returns true, the fragment's paging adapter is told to refresh. The body never
 * suspends and always completes with Unit.
 */
package threads;

import androidx.paging.PagingDataAdapter;

import com.branelor.chat.ui.threads.ThreadsFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ThreadsRefreshCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public int count;
    public final ThreadsFragment fragment;

    public ThreadsRefreshCollector(ThreadsFragment threadsFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = threadsFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ThreadsRefreshCollector threadsRefreshCollector = new ThreadsRefreshCollector(this.fragment, continuation);
        // Narrows any Number to int, so intValue truncates fractional or out-of-range values.
        threadsRefreshCollector.count = ((Number) value).intValue();
        return threadsRefreshCollector;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        Number number = (Number) value;
        int intValue = number.intValue();
        Continuation continuation = (Continuation) completion;
        // Boxes the int again because create takes an Object.
        ThreadsRefreshCollector threadsRefreshCollector = (ThreadsRefreshCollector) create(Integer.valueOf(intValue), continuation);
        Unit unit = Unit.INSTANCE;
        threadsRefreshCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        int currentCount = this.count;
        if (Ub.c_2.s0(new Integer(currentCount))) {
            PagingDataAdapter feedAdapter = this.fragment.adapter;
            // Throws UninitializedPropertyAccessException if the fragment's adapter has not been
            // assigned yet.
            if (feedAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            // refresh discards the loaded pages and starts a new load from the first page.
            feedAdapter.refresh();
        }
        return Unit.INSTANCE;
    }
}
