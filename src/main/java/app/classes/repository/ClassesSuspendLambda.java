/*
 * A two-argument suspend lambda that acts as a check on a UiState. It throws when the state is a
 * ResourceErrorState and otherwise finishes with Unit, so a caller running it over a stream of
 * states stops at the first error state.
 */
package app.classes.repository;

import kotlin.jvm.functions.Function2;

import app.featureflags.UiState;
import app.featureflags.ResourceErrorState;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

public final class ClassesSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object value;

    public ClassesSuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    /**
     * The copy is always built with arity 2, whatever arity this instance had, and it carries the
     * state to check.
     */
    public final Continuation create(Object value, Continuation completion) {
        ClassesSuspendLambda lambda = new ClassesSuspendLambda(2, completion);
        lambda.value = value;
        return lambda;
    }

    public final Object invoke(Object p1, Object p2) {
        // p1 must be a UiState, or the cast throws ClassCastException before anything runs; each
        // call runs on a fresh copy, so calls share no state.
        return ((ClassesSuspendLambda)this.create((UiState)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object value) {
        try {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // A failed Result passed in on resume is rethrown here, before the state is looked at.
            ResultKt.throwOnFailure(value);
            // A null state fails the instanceof test and so returns Unit.
            if((UiState)this.value instanceof ResourceErrorState) {
               throw new Exception();
            } else {
               return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // Each throwable, including the plain Exception above, is rethrown unchanged and is
            // not wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
