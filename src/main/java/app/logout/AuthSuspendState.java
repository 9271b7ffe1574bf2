/*
 * Keeps UpstreamCollector.emit's job, UI state, last result and resume label across a suspension.
 */
package app.logout;

import kotlin.coroutines.Continuation;

import app.featureflags.UiState;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AuthSuspendState extends ContinuationImpl {
    public Object job;
    public UiState state;
    public Object result;
    public int label;
    public final UpstreamCollector owner;

    public AuthSuspendState(UpstreamCollector upstreamCollector, Continuation continuation) {
        super(continuation);
        this.owner = upstreamCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label as the resume marker, then re-enters emit with a null value
        // and this state.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
