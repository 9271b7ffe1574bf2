/*
 * Holds the suspended state of ChatRepository.createThread: one argument kept across suspension,
 * the resume label and the delivered result.
 */
package app.messages.chat;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepositoryContinuationB extends ContinuationImpl {
    public Object firstArg;
    public int label;
    public final ChatRepository owner;
    public Object result;

    public RepositoryContinuationB(ChatRepository chatRepository, Continuation continuation) {
        super(continuation);
        this.owner = chatRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the sign bit, then calls createThread again with three null arguments and this
        // object as its continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.createThread(null, null, null, this);
    }
}
