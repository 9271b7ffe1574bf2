// Stand-in for Google sign-in (play-services-auth), which is not served here, under the name that the
// inlined sign-in code of LoginClickListener / LoginResultCallback uses; it holds only what that code calls.
package googlesignin;

import android.content.Context;

import api.ClientOptions;

/** The Google API client that GoogleSignInClient is: its context and options, and how sign-in is done. */
public abstract class GoogleAuthClient {
    public final Context context;
    public final ClientOptions apiOptions;

    protected GoogleAuthClient(Context context, ClientOptions apiOptions) {
        this.context = context;
        this.apiOptions = apiOptions;
    }

    /**
     * The sign-in implementation available, counted from 1; 1 is "none", for which the caller builds
     * the no-implementation intent. With no Google service here, it is always 1.
     */
    public int signInMode() {
        return 1;
    }
}
