/*
 * Runs once for each list emitted by the responses flow and submits that list to
 * FormResponsesFragment's response adapter. create copies the value into a fresh instance, and
 * invoke runs that instance to completion at once. Nothing in the body suspends, so the update has
 * finished by the time invoke returns Unit.
 */
package app.forms.responses;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import support.RuntimeHelpers;

public final class ResponsesListCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the emitted list for this run, set by create.
     */
    public Object items;
    public final FormResponsesFragment fragment;

    public ResponsesListCollector(FormResponsesFragment formResponsesFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = formResponsesFragment;
    }

    /** The collector as a flow collects with it: the continuation comes with each call. */
    public ResponsesListCollector(FormResponsesFragment fragment) {
        this(fragment, null);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ResponsesListCollector responsesListCollector = new ResponsesListCollector(this.fragment, continuation);
        responsesListCollector.items = value;
        return responsesListCollector;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The value must be a List, or this cast throws before any adapter update.
        ResponsesListCollector responsesListCollector = (ResponsesListCollector) create((List) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        responsesListCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object state) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        RuntimeHelpers.throwOnFailure(state);
        List list = (List) this.items;
        int stable = FormResponsesFragment.STABLE;
        // ListAdapter.submitList diffs the new list against the current one in the background, and
        // the rows update once that diff completes.
        this.fragment.getResponseAdapter().submitList(list);
        return Unit.INSTANCE;
    }
}
