/*
 * Converts an AuthTokenDTO into an AuthTokenInfo without letting nulls through. Each missing
 * string field becomes an empty string, and the two numeric fields pass through Checks.orZero, so
 * a null DTO yields an info whose strings are all empty.
 */
package app.auth;

import com.branelor.auth.provider.domain.AuthTokenInfo;
import com.branelor.auth.provider.network.models.AuthTokenDTO;
import support.Checks;

public final class AuthTokenMapper {
    public static AuthTokenInfo toAuthTokenInfo(AuthTokenDTO authTokenDTO) {
        String accessToken = authTokenDTO != null ? authTokenDTO.getAccessToken() : null;
        if (accessToken == null) {
            accessToken = "";
        }
        String idToken = authTokenDTO != null ? authTokenDTO.getIdToken() : null;
        if (idToken == null) {
            idToken = "";
        }
        String refreshToken = authTokenDTO != null ? authTokenDTO.getRefreshToken() : null;
        if (refreshToken == null) {
            refreshToken = "";
        }
        String scope = authTokenDTO != null ? authTokenDTO.getScope() : null;
        if (scope == null) {
            scope = "";
        }
        String tokenType = authTokenDTO != null ? authTokenDTO.getTokenType() : null;
        // The argument order must match the AuthTokenInfo constructor: access token, created-at,
        // expires-in, id token, refresh token, scope, token type.
        return new AuthTokenInfo(
                accessToken,
                Checks.orZero(authTokenDTO != null ? authTokenDTO.getCreatedAt() : null),
                Checks.orZero(authTokenDTO != null ? authTokenDTO.getExpiresIn() : null),
                idToken,
                refreshToken,
                scope,
                tokenType == null ? "" : tokenType);
    }
}
