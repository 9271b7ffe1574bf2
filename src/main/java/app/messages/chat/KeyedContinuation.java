/*
 * Holds the suspended state of ChatRepository.saveParticipants: the item list, a message id, a
 * repository, the resume label and the result.
 */
package app.messages.chat;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class KeyedContinuation extends ContinuationImpl {
    public ChatRepository delegate;
    public List items;
    public int label;
    public String messageId;
    public final ChatRepository owner;
    public Object result;

    public KeyedContinuation(ChatRepository chatRepository, Continuation continuation) {
        super(continuation);
        this.owner = chatRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the sign bit, then calls saveParticipants again with null arguments and this
        // object as its continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.saveParticipants(null, null, this);
    }
}
