/*
 * Resume state for RoomMembersRepository.fetchMembers. It keeps the value it is resumed with and a
 * label, then calls fetchMembers again with itself as the continuation.
 */
package app.privonia;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RoomSelectionContinuation extends ContinuationImpl {
    public RoomMembersRepository savedSelector;
    public Object result;
    public int label;
    public final RoomMembersRepository selector;

    public RoomSelectionContinuation(RoomMembersRepository selector, Continuation continuation) {
        super(continuation);
        this.selector = selector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label before calling fetchMembers again, with null as its first
        // argument.
        this.label |= Integer.MIN_VALUE;
        return this.selector.fetchMembers(null, this);
    }
}
