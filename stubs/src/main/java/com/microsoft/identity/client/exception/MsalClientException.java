// Stand-in for the Microsoft identity (MSAL) client library, which is not served here; it holds only
// what the app calls, and every sign-in attempt reports failure through the caller's callback.
package com.microsoft.identity.client.exception;

/** An error raised on the device, without a reply from the identity service. */
public class MsalClientException extends MsalException {
    public MsalClientException(String errorCode, String message) {
        super(errorCode, message);
    }
}
