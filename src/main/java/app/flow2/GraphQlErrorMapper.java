/*
 * A three-argument coroutine lambda whose mode picks one of three bodies for a flow collector and
 * a thrown error. mapError builds a fresh instance carrying the value that body needs and runs it
 * once: mode 0 passes the stored value to uploadBatch, mode 1 only null-checks a
 * StudentsLoadedEvent, and any other mode rethrows the error. invoke casts its three arguments and
 * delegates to mapError in every mode.
 */
package app.flow2;

import app.error.AppException;
import app.error.MessageException;
import app.badges.AppHelpers;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;

public final class GraphQlErrorMapper extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Modes 0 and 1 come from the three-argument constructor; the continuation-only constructor
     * fixes the mode at 2.
     */
    public final int mode;
    /**
     * Payload for modes 0 and 1; in the default mode it holds the caught Throwable.
     */
    public Object value;

    public GraphQlErrorMapper(Object value, Continuation continuation, int mode) {
        super(3, continuation);
        this.mode = mode;
        this.value = value;
    }

    public final Object mapError(FlowCollector collector, Throwable throwable, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0: {
                AppHelpers.uploadBatch(this.value);
                new GraphQlErrorMapper(null, continuation, 0).invokeSuspend(unit);
                return unit;
            }
            case 1: {
                // The cast fails early with a ClassCastException if the stored value is not a
                // StudentsLoadedEvent.
                new GraphQlErrorMapper((StudentsLoadedEvent) this.value, continuation, 1).invokeSuspend(unit);
                return unit;
            }
            default: {
                // The default mode puts the thrown error into the new instance so that its body
                // can rethrow or wrap it.
                GraphQlErrorMapper mapper = new GraphQlErrorMapper(continuation);
                mapper.value = throwable;
                mapper.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invoke(Object value, Object value1, Object value2) {
        switch (mode) {
            case 0:
                return mapError((FlowCollector) value, (Throwable) value1, (Continuation) value2);
            case 1:
                return mapError((FlowCollector) value, (Throwable) value1, (Continuation) value2);
            default:
                return mapError((FlowCollector) value, (Throwable) value1, (Continuation) value2);
        }
    }

    @Override
    public final Object invokeSuspend(Object value) {
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(value);
                AppHelpers.uploadBatch(this.value);
                return unit;
            }
            case 1: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(value);
                ((StudentsLoadedEvent) this.value).getClass();
                return unit;
            }
            default: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(value);
                Throwable throwable = (Throwable) this.value;
                // An AppException propagates unchanged; any other Throwable, such as a parse
                // failure, becomes the cause of a new MessageException.
                throw throwable instanceof AppException ? (AppException) throwable
                        : new MessageException("Failed to parse GraphQL http network response", throwable);
            }
        }
    }

    public GraphQlErrorMapper(Continuation continuation) {
        super(3, continuation);
        this.mode = 2;
    }
}
