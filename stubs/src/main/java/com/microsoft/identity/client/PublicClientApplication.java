// Stand-in for the Microsoft identity (MSAL) client library, which is not served here; it holds only
// what the app calls, and every sign-in attempt reports failure through the caller's callback.
package com.microsoft.identity.client;

import android.content.Context;

import com.microsoft.identity.client.exception.MsalClientException;

/**
 * Creates the single-account client. The client holds no account: the current account loads as
 * none, and sign-in and token requests fail, since the Microsoft identity service can't be reached.
 */
public class PublicClientApplication {
    static final String NOT_AVAILABLE = "service_not_available";

    public static void createSingleAccountPublicClientApplication(
            Context context, int configFileResourceId,
            IPublicClientApplication.ISingleAccountApplicationCreatedListener listener) {
        listener.onCreated(new SingleAccount());
    }

    private static final class SingleAccount implements ISingleAccountPublicClientApplication {
        @Override
        public void getCurrentAccountAsync(CurrentAccountCallback callback) {
            callback.onAccountLoaded(null);
        }

        @Override
        public void signIn(SignInParameters parameters) {
            parameters.callback.onError(new MsalClientException(NOT_AVAILABLE,
                    "Microsoft sign-in is not available in this build"));
        }

        @Override
        public void acquireToken(AcquireTokenParameters parameters) {
            parameters.callback.onError(new MsalClientException(NOT_AVAILABLE,
                    "Microsoft token requests are not available in this build"));
        }

        @Override
        public boolean signOut() {
            return true;
        }
    }
}
