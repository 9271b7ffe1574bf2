package app.auth;

import app.lifecycle.flow.LaunchScope;
import com.microsoft.identity.client.ISingleAccountPublicClientApplication;
import com.microsoft.identity.client.exception.MsalClientException;
import continuations.SuspendLambdaBase;
import core.UnitValue;
import coroutines.ContinuationHandle;
import functions.BinaryFunction;
import timber.log.Timber;
import kotlin.ResultKt;
import suspension.SuspendState;

public final class SafeSignOutSuspendLambda extends SuspendLambdaBase implements BinaryFunction {
    public final AuthRepository authRepository;

    public SafeSignOutSuspendLambda(AuthRepository authRepository, ContinuationHandle cVar) {
        super(2, cVar);
        this.authRepository = authRepository;
    }

    @Override
    public final ContinuationHandle create(Object obj, ContinuationHandle cVar) {
        return new SafeSignOutSuspendLambda(this.authRepository, cVar);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SafeSignOutSuspendLambda) create((LaunchScope) obj, (ContinuationHandle) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Runs on the coroutine scope; signing out is skipped when the single-account client has
        // not been created yet.
        SuspendState coroutineSingletons = SuspendState.COROUTINE_SUSPENDED;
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
        return UnitValue.INSTANCE;
    }
}
