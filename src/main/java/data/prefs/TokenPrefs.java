/*
 * Holds a token record as an immutable value: three token strings, a type, a scope, and the
 * createdAt and expiresIn longs. Construction rejects null strings, and equality and hashing are
 * by value.
 */
package data.prefs;

import kotlin.jvm.internal.Intrinsics;

public final class TokenPrefs {

    public final String accessToken;

    public final String refreshToken;

    public final String token;

    public final String tokenType;

    public final String scope;

    public final long createdAt;

    public final long expiresIn;

    public TokenPrefs(String accessToken, String refreshToken, String token, String tokenType, String scope, long createdAt, long expiresIn) {
        // All five strings are checked for null before any field is set, so a TokenPrefs never
        // holds a null string; the all-empty token that AppSession builds as its default passes.
        Intrinsics.checkNotNullParameter(accessToken, "accessToken");
        Intrinsics.checkNotNullParameter(refreshToken, "refreshToken");
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(tokenType, "tokenType");
        Intrinsics.checkNotNullParameter(scope, "scope");
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.token = token;
        this.tokenType = tokenType;
        this.scope = scope;
        this.createdAt = createdAt;
        this.expiresIn = expiresIn;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TokenPrefs)) {
            return false;
        }
        TokenPrefs tokenPrefs = (TokenPrefs) other;
        // Equal only when all five strings and both longs match; strings go through areEqual and
        // longs through ==.
        return Intrinsics.areEqual(accessToken, tokenPrefs.accessToken) && Intrinsics.areEqual(refreshToken, tokenPrefs.refreshToken) && Intrinsics.areEqual(token, tokenPrefs.token) && Intrinsics.areEqual(tokenType, tokenPrefs.tokenType) && Intrinsics.areEqual(scope, tokenPrefs.scope) && createdAt == tokenPrefs.createdAt && expiresIn == tokenPrefs.expiresIn;
    }

    @Override
    public final int hashCode() {
        // Each long folds to an int as high half XOR low half, like Long.hashCode; for example,
        // createdAt -1 contributes 0 because both halves are all ones.
        return (((((((((((accessToken.hashCode() * 31) + refreshToken.hashCode()) * 31) + token.hashCode()) * 31) + tokenType.hashCode()) * 31) + scope.hashCode()) * 31) + (int) (createdAt ^ (createdAt >>> 32))) * 31) + (int) (expiresIn ^ (expiresIn >>> 32));
    }

    @Override
    public final String toString() {
        return "TokenPrefs(accessToken=" + accessToken + ", refreshToken=" + refreshToken + ", token=" + token + ", tokenType=" + tokenType + ", scope=" + scope + ", createdAt=" + createdAt + ", expiresIn=" + expiresIn + ")";
    }
}
