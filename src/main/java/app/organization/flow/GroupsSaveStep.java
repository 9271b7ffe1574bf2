/*
 * Two-argument suspend step that takes a UiState and stores its data as the repository's sections
 * list and the captured groups as its schools list. It then returns a SuccessState carrying those
 * groups.
 */
package app.organization.flow;

import app.featureflags.SuccessState;
import app.featureflags.UiState;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class GroupsSaveStep extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final List $groups;
    public final SchoolRepository this$0;

    public GroupsSaveStep(SchoolRepository schoolRepository, List list, Continuation continuation) {
        super(2, continuation);
        this.this$0 = schoolRepository;
        this.$groups = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call builds a fresh step bound to the same repository and groups, and keeps the
        // incoming state in L$0 for invokeSuspend.
        GroupsSaveStep groupsSaveStep = new GroupsSaveStep(this.this$0, this.$groups, continuation);
        groupsSaveStep.L$0 = obj;
        return groupsSaveStep;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((GroupsSaveStep) create((UiState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result passed in is rethrown here before any repository state changes.
        ResultKt.throwOnFailure(obj);
        UiState data = (UiState) this.L$0;
        // The state's data must be a List or the cast throws. sectionsState is written before
        // schoolsState, so a failed cast leaves both unchanged.
        this.this$0.sectionsState.setValue((java.util.List) data.getData());
        this.this$0.schoolsState.setValue(this.$groups);
        return new SuccessState(0, 6, this.$groups);
    }
}
