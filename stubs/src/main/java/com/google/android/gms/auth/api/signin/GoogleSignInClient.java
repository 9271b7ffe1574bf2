// Stand-in for Google sign-in (play-services-auth), which is not served here; it holds only what
// the app calls. No account is ever signed in: the sign-in flow has no Google service to answer it.
package com.google.android.gms.auth.api.signin;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** The sign-in client for one set of options. */
public class GoogleSignInClient extends googlesignin.GoogleAuthClient {

    GoogleSignInClient(Context context, GoogleSignInOptions options) {
        super(context, options);
    }

    /** Signs out; no account is ever signed in here, so it completes at once. */
    public Task<Void> signOut() {
        return Tasks.forResult(null);
    }
}
