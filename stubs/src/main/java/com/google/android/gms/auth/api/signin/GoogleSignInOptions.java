// Stand-in for Google sign-in (play-services-auth), which is not served here; it holds only what
// the app calls. No account is ever signed in: the sign-in flow has no Google service to answer it.
package com.google.android.gms.auth.api.signin;

/** What a sign-in asks for: an id token for a server client id, and the e-mail address. */
public class GoogleSignInOptions implements api.ClientOptions {
    public static final GoogleSignInOptions DEFAULT_SIGN_IN = new GoogleSignInOptions(null, false);

    private final String serverClientId;
    private final boolean requestsEmail;

    private GoogleSignInOptions(String serverClientId, boolean requestsEmail) {
        this.serverClientId = serverClientId;
        this.requestsEmail = requestsEmail;
    }

    public static final class Builder {
        private String serverClientId;
        private boolean requestsEmail;

        public Builder(GoogleSignInOptions options) {
            this.serverClientId = options.serverClientId;
            this.requestsEmail = options.requestsEmail;
        }

        public Builder requestIdToken(String serverClientId) {
            this.serverClientId = serverClientId;
            return this;
        }

        public Builder requestEmail() {
            this.requestsEmail = true;
            return this;
        }

        public GoogleSignInOptions build() {
            return new GoogleSignInOptions(serverClientId, requestsEmail);
        }
    }
}
