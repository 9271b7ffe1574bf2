/*
 * Keeps the state of a suspended FlowStage.emit call. On resume, invokeSuspend stores the result,
 * sets the top bit of label and calls emit again with null and itself.
 */
package app.classes.repository;

import app.flow2.FlowStage;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ClassesApiContinuation extends ContinuationImpl {

    public final FlowStage source;
    public Object result;
    public int label;

    public ClassesApiContinuation(FlowStage source, Continuation continuation) {
        super(continuation);
        this.source = source;
    }

    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return source.emit(null, this);
    }
}
