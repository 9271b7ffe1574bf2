// Stand-in for the Microsoft identity (MSAL) client library, which is not served here; it holds only
// what the app calls, and every sign-in attempt reports failure through the caller's callback.
package com.microsoft.identity.client;

import com.microsoft.identity.client.exception.MsalException;

public interface IPublicClientApplication {
    void acquireToken(AcquireTokenParameters parameters);

    interface ISingleAccountApplicationCreatedListener {
        void onCreated(ISingleAccountPublicClientApplication application);

        void onError(MsalException exception);
    }
}
