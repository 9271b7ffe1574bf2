/*
 * Holds the suspended state of ChatRepository2.saveChats: the input and a repository kept across
 * suspension, the resume label and the result.
 */
package app.messages.chat;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepositoryContinuationL extends ContinuationImpl {
    public Object input;
    public int label;
    public final ChatRepository2 owner;
    public ChatRepository2 repository;
    public Object result;

    public RepositoryContinuationL(ChatRepository2 chatRepository2, Continuation continuation) {
        super(continuation);
        this.owner = chatRepository2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the sign bit, then calls saveChats again with a null argument and this object
        // as its continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.saveChats(null, this);
    }
}
