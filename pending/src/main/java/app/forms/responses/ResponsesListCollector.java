package app.forms.responses;

import java.util.List;

import core.UnitValue;
import coroutines.SuspendContinuation;
import functions.TwoArgFunction;
import intrinsics.CoroutineState;
import lambdas.SuspendBlock;
import support.RuntimeHelpers;

/**
 * Forwards each emitted response list to the responses fragment's adapter. It never suspends.
 */
public final class ResponsesListCollector extends SuspendBlock implements TwoArgFunction {
    public Object items;
    public final FormResponsesFragment fragment;

    public ResponsesListCollector(FormResponsesFragment formResponsesFragment, SuspendContinuation continuation) {
        super(2, continuation);
        this.fragment = formResponsesFragment;
    }

    @Override
    public final SuspendContinuation create(Object value, SuspendContinuation continuation) {
        ResponsesListCollector responsesListCollector = new ResponsesListCollector(this.fragment, continuation);
        // The emitted list is stored on the new block, because invokeSuspend reads it from this
        // field.
        responsesListCollector.items = value;
        return responsesListCollector;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        ResponsesListCollector responsesListCollector = (ResponsesListCollector) create((List) value, (SuspendContinuation) continuation);
        UnitValue unit = UnitValue.INSTANCE;
        responsesListCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object state) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        RuntimeHelpers.throwOnFailure(state);
        List list = (List) this.items;
        // This value is never used. The only effect is handing the list to submitList, which diffs
        // it asynchronously.
        int stable = FormResponsesFragment.STABLE;
        ((FormResponsesAdapter) this.fragment.adapter.getValue()).submitList(list);
        return UnitValue.INSTANCE;
    }
}
