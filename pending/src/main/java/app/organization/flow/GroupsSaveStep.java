package app.organization.flow;

import app.featureflags.SuccessState;
import app.featureflags.UiState;

import java.util.List;

import continuation.SuspendContinuation;
import core.UnitValue;
import coroutines.SuspendLambdaBase;
import functions.TwoArgFunction;
import intrinsics.CoroutineState;
import kotlin.ResultKt;

/**
 * Stores fetched sections and the captured groups, then reports success with those groups.
 */
public final class GroupsSaveStep extends SuspendLambdaBase implements TwoArgFunction {
    public Object L$0;
    public final List $groups;
    public final SchoolRepository this$0;

    public GroupsSaveStep(SchoolRepository schoolRepository, List list, SuspendContinuation continuation) {
        super(2, continuation);
        this.this$0 = schoolRepository;
        this.$groups = list;
    }

    @Override
    public final SuspendContinuation create(Object obj, SuspendContinuation continuation) {
        // Each create copies the captured repository and groups into a fresh instance.
        GroupsSaveStep groupsSaveStep = new GroupsSaveStep(this.this$0, this.$groups, continuation);
        groupsSaveStep.L$0 = obj;
        return groupsSaveStep;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((GroupsSaveStep) create((UiState) obj, (SuspendContinuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        UiState data = (UiState) this.L$0;
        // Sections are written before schools, so an observer of schoolsState sees sections that
        // are already updated.
        this.this$0.sectionsState.setValue(data.getData());
        this.this$0.schoolsState.setValue(this.$groups);
        // The result carries the captured groups, not the incoming state's data.
        return new SuccessState(0, 6, this.$groups);
    }
}
