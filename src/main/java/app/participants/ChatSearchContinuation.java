/*
 * Saves the progress of a suspended ThreadParticipantUseCase.markTranslateBannerDismissed call so
 * it can be resumed; the public fields hold its state label and values between suspensions.
 */
package app.participants;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChatSearchContinuation
extends ContinuationImpl {
    public Object savedValue;
    public String savedText;
    public int labelBits;
    public Object result;
    public final ThreadParticipantUseCase search;

    public ChatSearchContinuation(ThreadParticipantUseCase chatSearch, Continuation continuation) {
        super(continuation);
        this.search = chatSearch;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The sign bit marks the call as resumed.
        this.labelBits |= Integer.MIN_VALUE;
        // Re-enters the search method with itself as the continuation, passing null, null and
        // false for the other arguments.
        return this.search.markTranslateBannerDismissed(null, null, false, this);
    }
}
