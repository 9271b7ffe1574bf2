// Stand-in for Google sign-in (play-services-auth), which is not served here; it holds only what
// the app calls. No account is ever signed in: the sign-in flow has no Google service to answer it.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;

public final class GoogleSignIn {
    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(activity, options);
    }
}
