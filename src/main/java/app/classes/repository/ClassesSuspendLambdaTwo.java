/*
 * A suspend lambda that copies the data of each UiState it receives into the owning repository's
 * classesState. That field is treated as a MutableStateFlow, so the latest data becomes readable
 * by anyone observing that flow.
 */
package app.classes.repository;

import kotlin.jvm.functions.Function2;

import app.featureflags.UiState;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

public final class ClassesSuspendLambdaTwo extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object value;
    public final ClassesRepository owner;

    public ClassesSuspendLambdaTwo(ClassesRepository owner, Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }

    public final Continuation create(Object value, Continuation completion) {
        // Each copy keeps the same owner, so every invocation writes into the same repository's
        // state.
        ClassesSuspendLambdaTwo lambda = new ClassesSuspendLambdaTwo(owner, completion);
        lambda.value = value;
        return lambda;
    }

    public final Object invoke(Object p1, Object p2) {
        // The first argument is cast to UiState, and a value of any other type throws
        // ClassCastException.
        return ((ClassesSuspendLambdaTwo)this.create((UiState)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object value) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(value);
        // A null state throws NullPointerException on getData. setValue on a MutableStateFlow does
        // not notify collectors again when the new data equals the current value.
        UiState result = (UiState)this.value;
        ((kotlinx.coroutines.flow.MutableStateFlow) owner.classesState).setValue(result.getData());
        return Unit.INSTANCE;
    }
}
