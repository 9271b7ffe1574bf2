/*
 * Coroutine body that receives each new list of time-zone SearchItems, hands it to the fragment's
 * adapter, then records the entry matching the fragment's selected time zone in the view model's
 * mutable list. invoke builds a fresh instance through create, which stores the list in L$0, and
 * runs invokeSuspend at once; that body never suspends and always returns Unit.
 */
package app.accountcenter.notifications;

import androidx.recyclerview.widget.ListAdapter;

import app.search.SearchItem;
import com.branelor.accountcenter.TimezoneListFragment;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class TimezoneListSubmitter extends SuspendLambda implements Function2<Object, Object, Object> {

    public final TimezoneListFragment this$0;

    /**
     * Holds the list passed to create until invokeSuspend reads it.
     */
    public /* synthetic */ Object L$0;

    public TimezoneListSubmitter(TimezoneListFragment timezoneListFragment, Continuation continuation) {
        super(2, continuation);
        this.this$0 = timezoneListFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call gets a new instance bound to the same fragment, so a list held by one run
        // never carries over into another.
        TimezoneListSubmitter timezoneListSubmitter = new TimezoneListSubmitter(this.this$0, continuation);
        timezoneListSubmitter.L$0 = obj;
        return timezoneListSubmitter;
    }

    @Override
    public final Object invoke(Object value, Object valueContinuation) {
        return ((TimezoneListSubmitter) create((List) value, (Continuation) valueContinuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value carries a failure, before any work is done.
        ResultKt.throwOnFailure(obj);
        List list = (List) this.L$0;
        ListAdapter listAdapter = this.this$0.adapter;
        // The fragment's adapter must be assigned before the first list arrives; otherwise this
        // throws instead of submitting.
        if (listAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        listAdapter.submitList(list);
        // An empty list is still submitted, clearing the rows, but the search for the selected
        // zone is skipped.
        if (!((Collection) list).isEmpty()) {
            TimezoneListViewModel viewModel = this.this$0.getViewModel();
            Iterator it = ((Iterable) list).iterator();
            while (true) {
                if (!it.hasNext()) {
                    // A non-empty list with no entry matching the selected time zone ends the
                    // search without adding anything.
                    break;
                }
                Object next = it.next();
                // Example: with the list [A in zone X, B in zone Y] and selected zone Y, A is
                // skipped, B matches and the loop stops, so only the first match is ever recorded.
                if (Intrinsics.areEqual(((SearchItem) next).timeZone, ((TimezoneListFragmentArgs) this.this$0.sharedViewModel.getValue()).timeZone)) {
                    viewModel.getClass();
                    Intrinsics.checkNotNullParameter((SearchItem) next, "timeZone");
                    // If the mutable list holds null the match is dropped silently; an entry
                    // already present is not added again.
                    List list2 = (List) viewModel.mutableTimeZones.getValue();
                    if (list2 != null && !list2.contains(next)) {
                        list2.add(next);
                    }
                    break;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
