/*
 * Coroutine body that turns each UiState event into a message on the view model's uiMessage.
 * create stores the event in a fresh instance, invoke runs invokeSuspend at once, and
 * invokeSuspend maps a SuccessState to a new success message and a ResourceErrorState to a new
 * error message carrying its errorCode. Any other state leaves uiMessage unchanged.
 */
package app.submissions;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.featureflags.ResourceErrorState;
import app.featureflags.SuccessState;
import app.featureflags.UiState;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import app.runtime.Intrinsics;
import kotlin.ResultKt;

public final class StateEventCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Written only by create, before invokeSuspend reads it; each run has its own instance, so
     * events never overwrite each other.
     */
    public Object event;
    public final SubmissionViewModel viewModel;

    public StateEventCollector(SubmissionViewModel submissionViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = submissionViewModel;
    }

    @Override
    public final Continuation create(Object obj,
                                     Continuation continuation) {
        StateEventCollector stateEventCollector = new StateEventCollector(this.viewModel, continuation);
        stateEventCollector.event = obj;
        return stateEventCollector;
    }

    @Override
    public final Object invoke(Object obj,
                               Object obj2) {
        StateEventCollector stateEventCollector =
                (StateEventCollector) create((UiState) obj,
                        (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        stateEventCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        UiState uiState = (UiState) this.event;
        if (uiState instanceof SuccessState) {
            uiState.getClass();
            // The same success message is posted whatever the incoming success holds; the numbers
            // go to SuccessState's constructor unchanged.
            this.viewModel.uiMessage.setValue(new
                    SuccessState(2132017486, 2, new
                    Integer(1)));
        }
        if (uiState instanceof ResourceErrorState) {
            uiState.getClass();
            // Only the incoming errorCode is carried over, passed through orZero; every other
            // constructor argument is fixed.
            this.viewModel.uiMessage.setValue(new
                    ResourceErrorState(new
                    Integer(0), null, Intrinsics.orZero(new
                    Integer(((ResourceErrorState) uiState).errorCode)), 2132017487, 2));
        }
        return Unit.INSTANCE;
    }
}
