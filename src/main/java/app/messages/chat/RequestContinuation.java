/*
 * Holds the suspended state of ChatRepository.saveChatThread: the ChatEntity being saved, a
 * repository, the resume label and the delivered result.
 */
package app.messages.chat;

import app.chat.storage.ChatEntity;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RequestContinuation extends ContinuationImpl {
    public ChatRepository delegate;
    public int label;
    public final ChatRepository owner;
    public Object result;
    public ChatEntity request;

    public RequestContinuation(ChatRepository chatRepository, Continuation continuation) {
        super(continuation);
        this.owner = chatRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the sign bit, then calls saveChatThread again with a null entity and this
        // object as its continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.saveChatThread(null, this);
    }
}
