/*
 * Holds the suspended state of ChatRepository.postMessage: the message, a boolean flag, a
 * repository, the resume label and the result.
 */
package app.messages.chat;

import com.branelor.thrillshare.messages.provider.domain.model.Message;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MessageFlagContinuation extends ContinuationImpl {
    public ChatRepository delegate;
    public boolean flag;
    public int label;
    public Message message;
    public final ChatRepository owner;
    public Object result;

    public MessageFlagContinuation(ChatRepository chatRepository, Continuation continuation) {
        super(continuation);
        this.owner = chatRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the sign bit, then calls postMessage again with null and false; the stored
        // message and flag are what carry over.
        this.label |= Integer.MIN_VALUE;
        return this.owner.postMessage(null, false, this);
    }
}
