/*
 * Coroutine body that turns the behavior view model's loading flag on; BehaviorErrorCoroutine
 * turns the same flag off. It completes in one invokeSuspend call without suspending.
 */
package app.behavior.events;

import kotlinx.coroutines.CoroutineScope;
import com.branelor.pbis.behavior.ui.BehaviorFragment;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;

public final class BehaviorLoadingCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final BehaviorFragment this$0;

    public BehaviorLoadingCoroutine(BehaviorFragment behaviorFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = behaviorFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Copies the fragment into a new instance tied to the given continuation.
        return new BehaviorLoadingCoroutine(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance on each call and starts it with Unit, so instances are not
        // reused across runs.
        return ((BehaviorLoadingCoroutine) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before the loading flag is touched.
        ResultKt.throwOnFailure(obj);
        int requestCode = BehaviorFragment.REQUEST_CODE;
        this.this$0.getBehaviorViewModel().setLoading(true);
        return kotlin.Unit.INSTANCE;
    }
}
