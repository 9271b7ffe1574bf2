/*
 * Continues sign-in once MSAL reports the single-account app's current account. If that account's
 * id token passes Checks.hasText, the token is sent to the repository's microsoftLogin as a
 * SuccessState. Otherwise an interactive token request for the Microsoft Graph default scope is
 * started for that account, and its outcome goes to an InteractiveLoginCallback carrying the same
 * reportErrors flag. Account changes and lookup errors are only logged.
 */
package app.auth;

import app.featureflags.SuccessState;
import com.microsoft.identity.client.AcquireTokenParameters;
import com.microsoft.identity.client.IAccount;
import com.microsoft.identity.client.IPublicClientApplication;
import com.microsoft.identity.client.ISingleAccountPublicClientApplication;
import com.microsoft.identity.client.exception.MsalException;
import kotlin.jvm.functions.Function1;
import timber.log.Timber;
import support.Checks;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class CurrentAccountListener implements ISingleAccountPublicClientApplication.CurrentAccountCallback {
    public final AuthRepository authRepository;
    /**
     * Passed on to InteractiveLoginCallback. SingleAccountCreatedListener sets it false and
     * AlreadySignedInCallback sets it true, so only the latter path reports interactive-login
     * failures to microsoftLogin.
     */
    public final boolean reportErrors;

    public CurrentAccountListener(AuthRepository authRepository, boolean z) {
        this.authRepository = authRepository;
        this.reportErrors = z;
    }

    @Override
    public final void onAccountChanged(IAccount iAccount, IAccount iAccount2) {
        Timber.d("Account changed");
    }

    @Override
    public final void onAccountLoaded(IAccount iAccount) {
        String idToken;
        Timber.d("Account loaded");
        boolean hasIdToken = Checks.hasText(iAccount != null ? iAccount.getIdToken() : null);
        AuthRepository authRepository = this.authRepository;
        if (hasIdToken) {
            Function1 function1 = authRepository.microsoftLogin;
            // microsoftLogin must be set before an account with an id token loads, or this throws
            // UninitializedPropertyAccessException.
            if (function1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("microsoftLogin");
                throw null;
            }
            if (iAccount != null) {
                idToken = iAccount.getIdToken();
            } else {
                idToken = null;
            }
            if (idToken == null) {
                idToken = "";
            }
            function1.invoke(new SuccessState(0, 6, idToken));
            return;
        }
        // A null iAccount is passed to forAccount as is. With no single-account app, the flow
        // stops here.
        IPublicClientApplication iPublicClientApplication = authRepository.singleAccountApp;
        if (iPublicClientApplication != null) {
            iPublicClientApplication.acquireToken(
                    ((AcquireTokenParameters.Builder) new AcquireTokenParameters.Builder()
                            .withCallback(new InteractiveLoginCallback(authRepository, this.reportErrors))
                            .withScopes(CollectionsKt.listOf("https://graph.microsoft.com/.default"))
                            .forAccount(iAccount)).build());
        }
    }

    @Override
    public final void onError(MsalException msalException) {
        Intrinsics.checkNotNullParameter(msalException, "exception");
        Timber.e(msalException);
    }
}
