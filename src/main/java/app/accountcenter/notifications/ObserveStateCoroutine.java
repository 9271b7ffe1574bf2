/*
 * A two-state machine runs the collection: invoke builds a fresh copy through create and starts
 * it, and invokeSuspend branches on label, which records whether the body has already begun.
 */
package app.accountcenter.notifications;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Started by NotificationPreferencesViewModel in its scope: copies the signed-in user's e-mail from
 * AuthRepository into emailState through ProfileEmailCollector, until the scope is cleared.
 */
public final class ObserveStateCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final NotificationPreferencesViewModel viewModel;

    /**
     * Arity 2 matches the scope and continuation pair invoke receives; every copy made by create
     * keeps the same view model.
     */
    public ObserveStateCoroutine(NotificationPreferencesViewModel notificationPreferencesViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = notificationPreferencesViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ObserveStateCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ObserveStateCoroutine) create(scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Label 0 is the first run; label 1 is the resume after collectLatest suspended, where a
        // failed outcome is rethrown; any other value means resume came before invoke.
        int i = this.label;
        if (i == 0) {
            kotlin.ResultKt.throwOnFailure(obj);
            // The label is set before collecting, so a resume takes the label 1 branch instead of
            // starting a second collection.
            this.label = 1;
            // The user flow never completes, so this only returns when the scope is cancelled.
            if (FlowKt.collectLatest(this.viewModel.authRepository.email, new ProfileEmailCollector(this.viewModel, null), this) == suspended) {
                return suspended;
            }
        } else if (i == 1) {
            kotlin.ResultKt.throwOnFailure(obj);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return kotlin.Unit.INSTANCE;
    }
}
