/*
 * Runs once for each list emitted by the response-details flow and submits that list to
 * FormIndividualResponseDetailsFragment's ResponseDetailAdapter. create stores the emitted value
 * in a fresh instance. invoke runs that instance synchronously to completion and returns Unit, so
 * each emission finishes before the next is handled.
 */
package app.forms.responses;

import com.branelor.forms.ui.FormIndividualResponseDetailsFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import support.RuntimeHelpers;

public final class ResponseListCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The emitted list for this run, set by create.
     */
    public Object result;
    public final FormIndividualResponseDetailsFragment fragment;

    public ResponseListCollector(FormIndividualResponseDetailsFragment formIndividualResponseDetailsFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = formIndividualResponseDetailsFragment;
    }

    /** The collector as a flow collects with it: the continuation comes with each call. */
    public ResponseListCollector(FormIndividualResponseDetailsFragment fragment) {
        this(fragment, null);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ResponseListCollector responseListCollector = new ResponseListCollector(this.fragment, continuation);
        responseListCollector.result = value;
        return responseListCollector;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The emitted value is cast to List before create, so a non-list emission throws
        // ClassCastException here.
        ResponseListCollector responseListCollector = (ResponseListCollector) create((List) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        responseListCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object state) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        RuntimeHelpers.throwOnFailure(state);
        // Reads the value create stored. A null list is passed on to submitList unchanged.
        List list = (List) this.result;
        int stable = FormIndividualResponseDetailsFragment.STABLE;
        ((ResponseDetailAdapter) this.fragment.getAdapter()).submitList(list);
        return Unit.INSTANCE;
    }
}
