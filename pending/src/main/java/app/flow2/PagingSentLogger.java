/*
 * Coroutine lambda that logs each LoadingEndEvent it is handed as "Sent" followed by the event, at
 * verbose level under the Paging tag. invoke builds a fresh instance through create, which stores
 * the event, then runs that instance's body once; the body never suspends and returns Unit.
 */
package app.flow2;

import android.util.Log;
import app.badges.AppHelpers;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PagingSentLogger extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object event;

    @Override
    public final Continuation create(Object event, Continuation completion) {
        // Arity 2 matches the two invoke arguments, the event and the completion.
        PagingSentLogger logger = new PagingSentLogger(2, completion);
        logger.event = event;
        return logger;
    }

    @Override
    public final Object invoke(Object value, Object value1) {
        PagingSentLogger logger = (PagingSentLogger) create((LoadingEndEvent) value, (Continuation) value1);
        Unit unit = Unit.INSTANCE;
        logger.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(value);
        LoadingEndEvent event = (LoadingEndEvent) this.event;
        // Both conditions must hold: c_2.a must be non-null and the Paging tag must be loggable at
        // level 2, which is Android's VERBOSE.
        if (com.bumptech.glide.c_2.a != null && Log.isLoggable("Paging", 2)) {
            AppHelpers.logPagingMessage(2, "Sent " + event);
        }
        return Unit.INSTANCE;
    }

    public PagingSentLogger(int arity, Continuation completion) {
        super(arity, completion);
    }
}
