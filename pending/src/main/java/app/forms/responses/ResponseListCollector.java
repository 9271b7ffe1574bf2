package app.forms.responses;

import com.branelor.forms.ui.FormIndividualResponseDetailsFragment;

import java.util.List;

import core.UnitValue;
import coroutines.SuspendContinuation;
import functions.TwoArgFunction;
import intrinsics.CoroutineState;
import lambdas.SuspendBlock;
import support.RuntimeHelpers;

/**
 * Collects each emitted response list and hands it to the details fragment's adapter. The
 * adapter's diff then updates the rows.
 */
public final class ResponseListCollector extends SuspendBlock implements TwoArgFunction {
    public Object result;
    public final FormIndividualResponseDetailsFragment fragment;

    public ResponseListCollector(FormIndividualResponseDetailsFragment formIndividualResponseDetailsFragment, SuspendContinuation continuation) {
        super(2, continuation);
        this.fragment = formIndividualResponseDetailsFragment;
    }

    @Override
    public final SuspendContinuation create(Object value, SuspendContinuation continuation) {
        ResponseListCollector responseListCollector = new ResponseListCollector(this.fragment, continuation);
        // The emitted value is stored on the fresh block, because invokeSuspend reads it from this
        // field.
        responseListCollector.result = value;
        return responseListCollector;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        ResponseListCollector responseListCollector = (ResponseListCollector) create((List) value, (SuspendContinuation) continuation);
        UnitValue unit = UnitValue.INSTANCE;
        // The body never suspends, so invoke runs it directly and always returns Unit.
        responseListCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object state) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        RuntimeHelpers.throwOnFailure(state);
        List list = (List) this.result;
        int stable = FormIndividualResponseDetailsFragment.STABLE;
        ((ResponseDetailAdapter) this.fragment.adapter.getValue()).submitList(list);
        return UnitValue.INSTANCE;
    }
}
