/*
 * Continuation for DetailRemoteMediator.load. It keeps the mediator, the resumed result and a
 * state word, and on resumption it re-enters load with null arguments and itself.
 */
package app.coroutines;

import app.featureflags.UiState;
import app.messages.model.Chats;

public final class ObserveContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    /**
     * job is the mediator whose load is resumed. flow, scope and uiState start as null and are not
     * set here.
     */
    public final DetailRemoteMediator job;
    public DetailRemoteMediator flow;
    public Object result;
    public int state;
    public Chats scope;
    public UiState uiState;

    public ObserveContinuation(DetailRemoteMediator owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        job = owner;
    }


    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Mark the continuation as resumed before re-entering the suspending call
        this.state |= Integer.MIN_VALUE;
        return job.load(null, null, this);
    }


}
