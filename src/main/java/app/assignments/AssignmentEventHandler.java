/*
 * Turns the UiState of a save call into a one-shot message on AssignmentsViewModel.events. A
 * SuccessState posts a new success state with the changes_saved string, a ResourceErrorState posts
 * a new error state with changes_save_failed and the incoming error code, and any other state
 * posts nothing. Both posted states carry the message resource id given at construction.
 */
package app.assignments;

import androidx.lifecycle.MutableLiveData;

import app.featureflags.ResourceErrorState;
import app.featureflags.SuccessState;
import app.featureflags.UiState;

import kotlin.jvm.functions.Function2;
import helpers.CommonHelpers;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class AssignmentEventHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final AssignmentsViewModel $this_with;
    public final int $messageResId;

    public AssignmentEventHandler(AssignmentsViewModel assignmentsViewModel, int i10, Continuation continuation) {
        super(2, continuation);
        this.$this_with = assignmentsViewModel;
        this.$messageResId = i10;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        AssignmentEventHandler assignmentEventHandler = new AssignmentEventHandler(this.$this_with, this.$messageResId, continuation);
        // The collected state is kept in L$0 on a fresh copy, so one emission never overwrites
        // another's value.
        assignmentEventHandler.L$0 = obj;
        return assignmentEventHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AssignmentEventHandler assignmentEventHandler = (AssignmentEventHandler) create((UiState) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so it runs to completion here and its return value is not
        // needed.
        assignmentEventHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        UiState uiState = (UiState) this.L$0;
        boolean z10 = uiState instanceof SuccessState;
        int i10 = this.$messageResId;
        AssignmentsViewModel assignmentsViewModel = this.$this_with;
        if (z10) {
            assignmentsViewModel.events.setValue(new SuccessState(R.string.changes_saved, 2, new Integer(i10)));
        }
        if (uiState instanceof ResourceErrorState) {
            ResourceErrorState resourceErrorState = (ResourceErrorState) uiState;
            MutableLiveData events = assignmentsViewModel.events;
            int errorCode = CommonHelpers.orZero(new Integer(resourceErrorState.errorCode));
            // Only the message changes: the incoming errorCode is kept, and the extra resource id
            // is added beside changes_save_failed.
            events.setValue(new ResourceErrorState(new Integer(i10), null, errorCode, R.string.changes_save_failed, 2));
        }
        return Unit.INSTANCE;
    }
}
