/*
 * OkHttp authenticator that retries a failed request with the value from authRepository.artist(),
 * placed after the original Authorization scheme. Calls run one at a time under this object's
 * lock. A request whose header no longer matches the current value is therefore resent with that
 * value instead of starting another RefreshedRequestLambda run.
 */
package app.auth;

import kotlinx.coroutines.BuildersKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;
import kotlin.jvm.internal.Intrinsics;
import text.StringUtils;
import kotlin.text.StringsKt;

public final class TokenRefreshAuthenticator implements Authenticator {
    public final AuthRepository authRepository;

    public TokenRefreshAuthenticator(AuthRepository authRepository) {
        Intrinsics.checkNotNullParameter(authRepository, "authRepository");
        this.authRepository = authRepository;
    }

    @Override
    public final Request authenticate(Route route, Response response) {
        String currentToken;
        Intrinsics.checkNotNullParameter(response, "response");
        // Returning null tells OkHttp to give up. That happens for a request already marked with
        // RetryNewToken, or when artist() gives a blank value.
        if (response.request().header("RetryNewToken") != null || StringsKt.isBlank(currentToken = this.authRepository.artist())) {
            return null;
        }
        synchronized (this) {
            String storedToken = this.authRepository.artist();
            Request request = response.request();
            String failedAuthHeader = request.header("Authorization");
            // the scheme part of the failed request's Authorization header
            String scheme = failedAuthHeader != null ? (String) CollectionsKt.firstOrNull(StringUtils.split(failedAuthHeader, new String[]{" "})) : null;
            if (scheme == null) {
                return null;
            }
            // Example: a failed header "Bearer old", with artist() now giving "new", is resent as
            // "Bearer new". If the header still matches, RefreshedRequestLambda runs blocking on
            // this thread and its Request, possibly null, is returned.
            if (!Intrinsics.areEqual(scheme + " " + storedToken, failedAuthHeader)) {
                Request.Builder requestBuilderB = request.newBuilder();
                requestBuilderB.removeHeader("Authorization");
                requestBuilderB.addHeader("Authorization", scheme + " " + storedToken);
                return requestBuilderB.build();
            }
            return (Request) RefreshedRequestLambda.runBlocking(EmptyCoroutineContext.INSTANCE, new RefreshedRequestLambda(this, request, scheme, null));
        }
    }
}
