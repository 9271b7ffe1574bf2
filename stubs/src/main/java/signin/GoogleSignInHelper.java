// Stand-in for Google sign-in (play-services-auth), which is not served here, under the name that the
// inlined sign-in code of LoginClickListener / LoginResultCallback uses; it holds only what that code calls.
package signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import signinlog.SignInLogger;

/** The sign-in intents and the log of the sign-in code. */
public final class GoogleSignInHelper {
    public static final SignInLogger logger = new SignInLogger("GoogleSignInCommon");

    private GoogleSignInHelper() {
    }

    /**
     * The intent that starts a sign-in with the options, addressed to this app. No activity here
     * answers it, so no account comes back.
     */
    public static Intent signInIntent(Context context, GoogleSignInOptions options) {
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN").setPackage(context.getPackageName());
    }
}
