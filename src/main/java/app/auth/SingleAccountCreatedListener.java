/*
 * Receives the MSAL single-account app once it is created, stores it on the repository and at once
 * checks for a signed-in account with error reporting off. A creation error is only logged.
 */
package app.auth;

import com.microsoft.identity.client.IPublicClientApplication;
import com.microsoft.identity.client.ISingleAccountPublicClientApplication;
import com.microsoft.identity.client.exception.MsalException;
import timber.log.Timber;

public final class SingleAccountCreatedListener implements IPublicClientApplication.ISingleAccountApplicationCreatedListener {
    public final AuthRepository authRepository;

    public SingleAccountCreatedListener(AuthRepository authRepository) {
        this.authRepository = authRepository;
    }

    @Override
    public final void onCreated(ISingleAccountPublicClientApplication iSingleAccountPublicClientApplication) {
        AuthRepository authRepository = this.authRepository;
        // Stored before the lookup because CurrentAccountListener reads singleAccountApp from the
        // repository to start an interactive login.
        authRepository.singleAccountApp = iSingleAccountPublicClientApplication;
        if (iSingleAccountPublicClientApplication != null) {
            iSingleAccountPublicClientApplication.getCurrentAccountAsync(new CurrentAccountListener(authRepository, false));
        }
    }

    @Override
    public final void onError(MsalException msalException) {
        Timber.e(msalException);
    }
}
