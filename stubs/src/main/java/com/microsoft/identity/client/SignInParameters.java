// Stand-in for the Microsoft identity (MSAL) client library, which is not served here; it holds only
// what the app calls, and every sign-in attempt reports failure through the caller's callback.
package com.microsoft.identity.client;

import android.app.Activity;

import java.util.Collection;

public final class SignInParameters {
    final Activity activity;
    final Collection<String> scopes;
    final AuthenticationCallback callback;

    private SignInParameters(Builder builder) {
        this.activity = builder.activity;
        this.scopes = builder.scopes;
        this.callback = builder.callback;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private Activity activity;
        private Collection<String> scopes;
        private AuthenticationCallback callback;

        public Builder withActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder withScopes(Collection<String> scopes) {
            this.scopes = scopes;
            return this;
        }

        public Builder withCallback(AuthenticationCallback callback) {
            this.callback = callback;
            return this;
        }

        public SignInParameters build() {
            return new SignInParameters(this);
        }
    }
}
