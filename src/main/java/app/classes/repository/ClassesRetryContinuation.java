/*
 * Holds the state of a suspended ClassesRepository.applyClass call. On resume, invokeSuspend
 * records the result, sets the top bit of label and calls applyClass again with null and itself.
 */
package app.classes.repository;

import classroom.ClassInfo;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ClassesRetryContinuation extends ContinuationImpl {

    public final ClassesRepository source;
    /**
     * owner and cache are never assigned inside this class, so they start null.
     */
    public ClassesRepository owner;
    public ClassInfo cache;
    public Object result;
    public int label;

    public ClassesRetryContinuation(ClassesRepository source, Continuation continuation) {
        super(continuation);
        this.source = source;
    }

    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return source.applyClass(null, this);
    }
}
