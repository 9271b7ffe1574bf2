package app.sections.sync;

import app.models.School;
import base.Unit;
import coroutine.SuspendLambda2;
import coroutines.Continuation;
import functions.Function2;
import intrinsics.CoroutineSingletons;
import runtime.Results;

/**
 * Marks the view model as loading on every School emission; the school value itself is ignored, so
 * create keeps no state.
 */
public final class SetLoadingFlagTrue extends SuspendLambda2 implements Function2 {
    public final SectionsViewModel viewModel;

    public SetLoadingFlagTrue(SectionsViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        SectionsViewModel sectionsViewModel = this.viewModel;
        return new SetLoadingFlagTrue(sectionsViewModel, completion);
    }

    @Override
    public final Object invoke(Object school, Object continuation) {
        return ((SetLoadingFlagTrue) create((School) school, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Results.throwOnFailure(obj);
        // Later selectors clear this flag once a section is chosen; NavigationItemSelector also
        // reads it to decide between navigating and posting an event.
        this.viewModel.isLoading = true;
        return Unit.INSTANCE;
    }
}
