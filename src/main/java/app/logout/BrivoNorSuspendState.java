/*
 * Keeps LogoutInteractor.logout's state across a suspension. invokeSuspend stores the resumed
 * result, sets the sign bit of label as the resume marker and calls logout again with this object.
 */
package app.logout;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BrivoNorSuspendState extends ContinuationImpl {
    public LogoutInteractor interactor;
    public Object result;
    public int label;
    public final LogoutInteractor owner;

    public BrivoNorSuspendState(LogoutInteractor logoutInteractor, Continuation continuation) {
        super(continuation);
        this.owner = logoutInteractor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.logout(this);
    }
}
