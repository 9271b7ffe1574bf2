/*
 * Holds the suspended state of ChatRepository.saveMessage: the message being saved, a repository,
 * the resume label and the delivered result.
 */
package app.messages.chat;

import com.branelor.thrillshare.messages.provider.domain.model.Message;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MessageContinuation extends ContinuationImpl {
    public ChatRepository delegate;
    public Message message;
    public int label;
    public final ChatRepository owner;
    public Object result;

    public MessageContinuation(ChatRepository chatRepository, Continuation continuation) {
        super(continuation);
        this.owner = chatRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the sign bit, then calls saveMessage again with a null message and this object
        // as its continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.saveMessage(null, this);
    }
}
