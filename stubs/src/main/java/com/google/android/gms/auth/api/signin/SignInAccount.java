// Stand-in for Google sign-in (play-services-auth), which is not served here; it holds only what
// the app calls. No account is ever signed in: the sign-in flow has no Google service to answer it.
package com.google.android.gms.auth.api.signin;

/** A signed-in account with its Google account; never created here. */
public class SignInAccount {
    private SignInAccount() {
    }
}
