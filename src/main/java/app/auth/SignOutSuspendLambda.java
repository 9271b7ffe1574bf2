/*
 * Coroutine body, launched by AlreadySignedInCallback.onError, that signs the repository's
 * single-account app out. It never suspends. Unlike SafeSignOutSuspendLambda it catches nothing,
 * so an exception from signOut propagates to the launching scope.
 */
package app.auth;

import kotlinx.coroutines.CoroutineScope;
import com.microsoft.identity.client.ISingleAccountPublicClientApplication;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SignOutSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AuthRepository authRepository;

    public SignOutSuspendLambda(AuthRepository authRepository, Continuation cVar) {
        super(2, cVar);
        this.authRepository = authRepository;
    }

    @Override
    public final Continuation create(Object obj, Continuation cVar) {
        // A fresh instance is made per launch and bound to the given continuation; the repository
        // reference is the only captured state.
        return new SignOutSuspendLambda(this.authRepository, cVar);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SignOutSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ISingleAccountPublicClientApplication iSingleAccountPublicClientApplication =
                this.authRepository.singleAccountApp;
        // With no single-account app created yet, the lambda completes with Unit and no sign-out.
        if (iSingleAccountPublicClientApplication != null) {
            iSingleAccountPublicClientApplication.signOut();
        }
        return Unit.INSTANCE;
    }
}
