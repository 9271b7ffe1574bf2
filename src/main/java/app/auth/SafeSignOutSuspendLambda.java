/*
 * Coroutine body that signs the repository's single-account app out. A MsalClientException is
 * logged instead of ending the coroutine. When no app has been created yet it does nothing; either
 * way it returns Unit without suspending.
 */
package app.auth;

import kotlinx.coroutines.CoroutineScope;
import com.microsoft.identity.client.ISingleAccountPublicClientApplication;
import com.microsoft.identity.client.exception.MsalClientException;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import timber.log.Timber;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SafeSignOutSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AuthRepository authRepository;

    public SafeSignOutSuspendLambda(AuthRepository authRepository, Continuation cVar) {
        super(2, cVar);
        this.authRepository = authRepository;
    }

    @Override
    public final Continuation create(Object obj, Continuation cVar) {
        // Each run gets a fresh instance bound to the given continuation, so no state is shared
        // between launches.
        return new SafeSignOutSuspendLambda(this.authRepository, cVar);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Launched with a CoroutineScope receiver, which the body ignores; the body starts from
        // Unit.
        return ((SafeSignOutSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine is resumed with a failure, before any sign-out is attempted.
        ResultKt.throwOnFailure(obj);
        try {
            if (false) {
                throw (MsalClientException) null;
            }
            ISingleAccountPublicClientApplication iSingleAccountPublicClientApplication =
                    this.authRepository.singleAccountApp;
            if (iSingleAccountPublicClientApplication != null) {
                iSingleAccountPublicClientApplication.signOut();
            }
        } catch (MsalClientException e3) {
            Timber.e(e3);
        }
        return Unit.INSTANCE;
    }
}
