/*
 * Sets the view model's isLoading flag to true for each School value it receives. The value itself
 * is never read, so create does not store it. Handlers such as AnnouncementSectionSelector and
 * SelectedSectionUpdater clear the flag again. NavigationItemSelector reads it to choose between
 * finishing a load and navigating.
 */
package app.sections.sync;

import app.models.School;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class SetLoadingFlagTrue extends SuspendLambda implements Function2<Object, Object, Object> {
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
        ResultKt.throwOnFailure(obj);
        // Assigns true unconditionally, so several School values in a row leave the flag in the
        // same state.
        this.viewModel.isLoading = true;
        return Unit.INSTANCE;
    }
}
