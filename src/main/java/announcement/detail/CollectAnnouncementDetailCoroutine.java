/*
 * A suspend-lambda state machine: invoke makes a fresh copy through create, then invokeSuspend
 * calls collectAnnouncementDetailCoroutine once, passing itself as the continuation. The label
 * field records whether that call has started, so a resume goes straight to finishing.
 */
package announcement.detail;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that loads who has seen the announcement (collectAnnouncementDetailCoroutine) in
 * the scope it is launched in; AnnouncementClickListener starts it from the sheet's button.
 */
public final class CollectAnnouncementDetailCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SeenByViewModel viewModel;
    public final String announcementId;
    /**
     * 0 means not started and 1 means suspended inside the collection; no other value is set.
     */
    public int label;

    public CollectAnnouncementDetailCoroutine(SeenByViewModel seenByViewModel, String announcementId, Continuation continuation) {
        // Arity 2 matches Function2's two arguments, the scope and the continuation.
        super(2, continuation);
        this.viewModel = seenByViewModel;
        this.announcementId = announcementId;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new CollectAnnouncementDetailCoroutine(this.viewModel, this.announcementId, completion);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Each invocation runs on a new instance, so label starts at 0 every time.
        return ((CollectAnnouncementDetailCoroutine) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (this.label == 0) {
            ResultKt.throwOnFailure(obj);
            // Label is set before the call, so a resume takes the else branch.
            this.label = 1;
            // The collection suspends until the view model's scope ends; resumed, it is done.
            if (CollectAnnouncementDetailCoroutineKt.collectAnnouncementDetailCoroutine(this.viewModel, this.announcementId, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else {
            // On resume, a failure from the collection is rethrown here; otherwise the coroutine
            // completes with Unit.
            ResultKt.throwOnFailure(obj);
        }
        return Unit.INSTANCE;
    }
}
