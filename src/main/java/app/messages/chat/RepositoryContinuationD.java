/*
 * Holds the suspended state of ChatRepository.fetchThread: a repository reference kept across
 * suspension, the resume label and the delivered result.
 */
package app.messages.chat;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepositoryContinuationD extends ContinuationImpl {
    public ChatRepository delegate;
    public int label;
    public final ChatRepository owner;
    public Object result;

    public RepositoryContinuationD(ChatRepository chatRepository, Continuation continuation) {
        super(continuation);
        this.owner = chatRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the sign bit, then calls fetchThread again with null and false arguments and
        // this object as its continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchThread(null, null, null, null, false, this);
    }
}
