/*
 * Holds the suspended state of ChatRepository.fetchMessages: a repository, a messages list, a key
 * and items kept across suspension, plus label and result.
 */
package app.messages.chat;

import app.messages.model.ChatThreadMessagesList;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public ChatRepository delegate;
    public ChatThreadMessagesList config;
    public String key;
    public List items;
    public int label;
    public final ChatRepository owner;
    public Object result;

    public FetchContinuation(ChatRepository chatRepository, Continuation continuation) {
        super(continuation);
        this.owner = chatRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the resume bits, then calls fetchMessages again with null
        // and zero arguments and this object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchMessages(null, null, 0L, null, this);
    }
}
