/*
 * A suspend lambda that removes one key from the PageCache held in a StepHost's store. create
 * copies owner and key into a fresh instance for each run. invoke builds that instance and runs
 * its body right away with Unit. invokeSuspend checks the incoming result, then calls invalidate.
 * The body has no suspension point, so it finishes in one pass.
 */
package app.coroutines3;

import cache.PageCache;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import support.KotlinUtils;

public final class PageCacheLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String key;
    public final StepHost owner;

    public PageCacheLambda(StepHost stepHost, String str, Continuation completion) {
        super(2, completion);
        this.owner = stepHost;
        this.key = str;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new PageCacheLambda(this.owner, this.key, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // A new instance is made per call, so the owner and key are bound to each run.
        PageCacheLambda pageCacheLambda = (PageCacheLambda) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // Whatever invokeSuspend returns is discarded, and invoke returns Unit.
        pageCacheLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        KotlinUtils.throwOnFailure(result);
        ((PageCache) this.owner.store).invalidate(this.key);
        return Unit.INSTANCE;
    }
}
