/*
 * Keeps the state of a suspended ParticipantUpdater.updateParticipant call. The two strings, flag
 * and savedValue hold values across a suspension, and result holds the value it resumes with.
 */
package app.participants;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ParticipantsContinuation
extends ContinuationImpl {
    public Object savedValue;
    public boolean flag;
    public String firstText;
    public int labelBits;
    public String secondText;
    public Object result;
    public final ParticipantUpdater updater;

    public ParticipantsContinuation(ParticipantUpdater participantsUpdater, Continuation continuation) {
        super(continuation);
        this.updater = participantsUpdater;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The sign bit marks the call as resumed.
        this.labelBits |= Integer.MIN_VALUE;
        // Resumes by calling updateParticipant again with itself, giving null, null and false for
        // the other arguments.
        return this.updater.updateParticipant(null, null, false, this);
    }
}
