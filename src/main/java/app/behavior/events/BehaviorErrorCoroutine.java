/*
 * Coroutine body that reacts to an integer status value. A value of 8 shows one snackbar, and 16
 * logs a line and shows another. Every value then turns the view model's loading flag off. It
 * never suspends, so a single invokeSuspend call completes it.
 */
package app.behavior.events;

import kotlinx.coroutines.CoroutineScope;
import com.branelor.pbis.behavior.ui.BehaviorFragment;
import timber.log.Timber;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;

public final class BehaviorErrorCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final BehaviorFragment this$0;
    public final int value;

    /**
     * value picks the snackbar branch; any value other than 8 or 16 only clears loading.
     */
    public BehaviorErrorCoroutine(int value, BehaviorFragment behaviorFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.value = value;
        this.this$0 = behaviorFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // A fresh instance keeps the same value and fragment but is bound to the new continuation.
        return new BehaviorErrorCoroutine(this.value, this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BehaviorErrorCoroutine) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result carries a failure, so nothing below runs in that case.
        ResultKt.throwOnFailure(obj);
        int value = this.value;
        if (value == 8) {
            BehaviorFragment.showSnackbar(this.this$0, 2132018105, false);
        } else if (value == 16) {
            Timber.d("Cant download file: reward_passes.pdf");
            BehaviorFragment.showSnackbar(this.this$0, 2132017323, true);
        }
        int requestCode = BehaviorFragment.REQUEST_CODE;
        // Runs after either branch, so loading is cleared even when no snackbar is shown.
        this.this$0.getBehaviorViewModel().setLoading(false);
        return kotlin.Unit.INSTANCE;
    }
}
