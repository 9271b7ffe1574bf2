/*
 * Handles the MSAL result of a sign-in attempt and passes it into AuthRepository. If the result's
 * account carries an id token that Checks.hasText accepts, that token goes to the repository's
 * microsoftLogin function as a SuccessState. Otherwise the repository's single-account app is
 * asked for its current account through a CurrentAccountListener with error reporting on, which
 * may lead to an interactive login. An error starts a sign-out on the repository's coroutine scope
 * and is logged. A cancel is only logged.
 */
package app.auth;

import app.featureflags.SuccessState;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import com.microsoft.identity.client.AuthenticationCallback;
import com.microsoft.identity.client.IAuthenticationResult;
import com.microsoft.identity.client.IClaimable;
import com.microsoft.identity.client.ISingleAccountPublicClientApplication;
import com.microsoft.identity.client.exception.MsalClientException;
import com.microsoft.identity.client.exception.MsalException;
import com.microsoft.identity.client.exception.MsalServiceException;
import kotlin.jvm.functions.Function1;
import timber.log.Timber;
import support.Checks;
import kotlin.jvm.internal.Intrinsics;

public final class AlreadySignedInCallback implements AuthenticationCallback {
    public final AuthRepository authRepository;

    public AlreadySignedInCallback(AuthRepository authRepository) {
        this.authRepository = authRepository;
    }

    @Override
    public final void onCancel() {
        Timber.d("User cancelled login.");
    }

    @Override
    public final void onError(MsalException msalException) {
        Intrinsics.checkNotNullParameter(msalException, "exception");
        Timber.Forest forestTree = Timber.Forest;
        forestTree.e("An account is already signed in.");
        AuthRepository authRepository = this.authRepository;
        // The sign-out runs as a separate coroutine on the repository scope, so onError goes on to
        // log the exception without waiting for the sign-out to finish.
        BuildersKt.launch(authRepository.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SignOutSuspendLambda(authRepository, null));
        if (msalException instanceof MsalClientException) {
            forestTree.e(msalException);
        } else if (msalException instanceof MsalServiceException) {
            forestTree.e(msalException);
        } else {
            forestTree.e(msalException);
        }
    }

    @Override
    public final void onSuccess(IAuthenticationResult iAuthenticationResult) {
        Timber.d("Successfully authenticated");
        String idToken = null;
        // A null result, or a result without an account, leaves idToken null, which sends control
        // to the current-account lookup below.
        if (iAuthenticationResult != null) {
            IClaimable account = iAuthenticationResult.getAccount();
            if (account != null) {
                idToken = account.getIdToken();
            }
        }

        AuthRepository authRepository = this.authRepository;
        if (Checks.hasText(idToken)) {
            Function1 function1 = authRepository.microsoftLogin;
            // microsoftLogin must be set on the repository before this callback fires; if it is
            // null, the branch below throws UninitializedPropertyAccessException instead of
            // reporting anything.
            if (function1 != null) {
                String idToken3 = null;
                if (iAuthenticationResult != null) {
                    IClaimable account3 = iAuthenticationResult.getAccount();
                    if (account3 != null) {
                        idToken3 = account3.getIdToken();
                    }
                }
                function1.invoke(new SuccessState(0, 6, idToken3 == null ? "" : idToken3));
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("microsoftLogin");
            throw null;
        }
        // When the single-account app has not been created yet, nothing further happens, so the
        // sign-in attempt ends without any report.
        ISingleAccountPublicClientApplication iSingleAccountPublicClientApplication =
                authRepository.singleAccountApp;
        if (iSingleAccountPublicClientApplication != null) {
            iSingleAccountPublicClientApplication.getCurrentAccountAsync(
                    new CurrentAccountListener(authRepository, true));
        }
    }
}
