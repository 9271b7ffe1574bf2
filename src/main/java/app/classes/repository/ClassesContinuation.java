/*
 * Carries the state of a suspended ClassesRepository.selectClass call. On resume, invokeSuspend
 * saves the result, sets label's top bit and re-enters selectClass with 0L, null and itself.
 */
package app.classes.repository;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ClassesContinuation extends ContinuationImpl {

    public final ClassesRepository repository;
    public Object result;
    public int label;

    public ClassesContinuation(ClassesRepository repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return repository.selectClass(0L, null, this);
    }
}
