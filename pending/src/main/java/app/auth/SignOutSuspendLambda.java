package app.auth;

import app.lifecycle.flow.LaunchScope;
import com.microsoft.identity.client.ISingleAccountPublicClientApplication;
import continuations.SuspendLambdaBase;
import core.UnitValue;
import coroutines.ContinuationHandle;
import functions.BinaryFunction;
import kotlin.ResultKt;
import suspension.SuspendState;

/**
 * Signs out of the single-account client on the coroutine scope; it does nothing if the client is
 * absent.
 */
public final class SignOutSuspendLambda extends SuspendLambdaBase implements BinaryFunction {
    public final AuthRepository authRepository;

    public SignOutSuspendLambda(AuthRepository authRepository, ContinuationHandle cVar) {
        super(2, cVar);
        this.authRepository = authRepository;
    }

    @Override
    public final ContinuationHandle create(Object obj, ContinuationHandle cVar) {
        return new SignOutSuspendLambda(this.authRepository, cVar);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SignOutSuspendLambda) create((LaunchScope) obj, (ContinuationHandle) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendState coroutineSingletons = SuspendState.COROUTINE_SUSPENDED;
        // A client-side exception from signOut is not caught here, unlike
        // SafeSignOutSuspendLambda.
        ResultKt.throwOnFailure(obj);
        ISingleAccountPublicClientApplication iSingleAccountPublicClientApplication =
                this.authRepository.singleAccountApp;
        if (iSingleAccountPublicClientApplication != null) {
            iSingleAccountPublicClientApplication.signOut();
        }
        return UnitValue.INSTANCE;
    }
}
