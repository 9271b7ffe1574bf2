// Stand-in for Google sign-in (play-services-auth), which is not served here; it holds only what
// the app calls. No account is ever signed in: the sign-in flow has no Google service to answer it.
package com.google.android.gms.auth.api.signin;

/** A signed-in Google account; never created here. */
public class GoogleSignInAccount {
    private final String idToken;

    private GoogleSignInAccount() {
        idToken = null;
    }

    /** The id token for the server client id the options asked for. */
    public String getIdToken() {
        return idToken;
    }
}
