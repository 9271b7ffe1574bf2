/*
 * Holds the coroutine state of AuthRepository.signOut between suspensions. On resumption,
 * invokeSuspend stores the result and sets the sign bit of label to mark a resume rather than a
 * first call. It then re-enters signOut with this continuation.
 */
package app.auth;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class AuthRepositoryContinuation extends ContinuationImpl {
    public AuthRepository capturedRepository;
    public Object result;
    public int label;
    public final AuthRepository authRepository;

    public AuthRepositoryContinuation(AuthRepository authRepository, Continuation cVar) {
        super(cVar);
        this.authRepository = authRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.authRepository.signOut(this);
    }
}
