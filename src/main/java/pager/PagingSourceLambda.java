package pager;

import androidx.paging.PagingSource;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The suspending paging source factory that the pager runs for every new generation: it calls
 * the plain factory and returns its new PagingSource (as Pager does for a non-suspending factory).
 */
public final class PagingSourceLambda extends SuspendLambda implements Function1<Continuation<? super PagingSource>, Object> {
    public int label;
    public final Function0<? extends PagingSource> pagingSourceFactory;

    public PagingSourceLambda(Function0<? extends PagingSource> pagingSourceFactory, Continuation continuation) {
        super(1, continuation);
        this.pagingSourceFactory = pagingSourceFactory;
    }

    @Override
    public final Continuation create(Continuation completion) {
        return new PagingSourceLambda(this.pagingSourceFactory, completion);
    }

    @Override
    public final Object invoke(Continuation<? super PagingSource> completion) {
        return ((PagingSourceLambda) create(completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (this.label != 0) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        ResultKt.throwOnFailure(result);
        return this.pagingSourceFactory.invoke();
    }
}
