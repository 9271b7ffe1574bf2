// Stand-in for the Microsoft identity (MSAL) client library, which is not served here; it holds only
// what the app calls, and every sign-in attempt reports failure through the caller's callback.
package com.microsoft.identity.client;

import java.util.List;

public final class AcquireTokenParameters {
    final AuthenticationCallback callback;
    final List<String> scopes;
    final IAccount account;

    private AcquireTokenParameters(Builder builder) {
        this.callback = builder.callback;
        this.scopes = builder.scopes;
        this.account = builder.account;
    }

    public static final class Builder {
        private AuthenticationCallback callback;
        private List<String> scopes;
        private IAccount account;

        public Builder withCallback(AuthenticationCallback callback) {
            this.callback = callback;
            return this;
        }

        public Builder withScopes(List<String> scopes) {
            this.scopes = scopes;
            return this;
        }

        public Builder forAccount(IAccount account) {
            this.account = account;
            return this;
        }

        public AcquireTokenParameters build() {
            return new AcquireTokenParameters(this);
        }
    }
}
