/*
 * Continuation for AssignmentRemoteMediator.load. It holds the owner, the resumed result, a state
 * word and several working fields, and resuming it calls load again with null arguments and
 * itself.
 */
package app.coroutines;

import app.featureflags.UiState;
import app.messages.model.ChatThreadMessagesList;

public final class FetchContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /**
     * The constructor sets only owner; client, first, key and messages start as null and state
     * starts as zero.
     */
    public Object client;
    public final AssignmentRemoteMediator owner;
    public Object result;
    public int state;
    public Object first;
    public UiState key;
    public ChatThreadMessagesList messages;

    public FetchContinuation(AssignmentRemoteMediator assignmentremotemediator, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        owner = assignmentremotemediator;
    }


    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Mark the continuation as resumed before re-entering the suspending call
        this.state = state | Integer.MIN_VALUE;
        return owner.load(null, null, this);
    }

}
