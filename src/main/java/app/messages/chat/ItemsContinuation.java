/*
 * Holds the suspended state of ChatRepository.saveMessages, including the collections and the live
 * iterator it keeps while looping over items.
 */
package app.messages.chat;

import java.util.Collection;
import java.util.Iterator;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ItemsContinuation extends ContinuationImpl {
    public ChatRepository delegate;
    public Collection items;
    /**
     * The loop resumes from this iterator's position, so one fresh frame cannot restart from the
     * first item.
     */
    public Iterator iterator;
    public Collection mapped;
    public int label;
    public final ChatRepository owner;
    public Object result;

    public ItemsContinuation(ChatRepository chatRepository, Continuation continuation) {
        super(continuation);
        this.owner = chatRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit, keeping the lower bits, then calls saveMessages again with this
        // object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.saveMessages(null, this);
    }
}
