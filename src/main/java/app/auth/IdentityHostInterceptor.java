/*
 * Redirects every request passing through it to the identity host. A region check on the current
 * URN picks one of two base URLs, and ServerAddress.url may replace that choice. The request keeps
 * its own path and query but takes that base URL's scheme, host and port.
 */
package app.auth;

import app.preferences.PreferencesRepository;
import app.preferences.UserPreferencesRepository;
import okhttp3.internal.http.RealInterceptorChain;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.HttpUrl;
import support.Checks;

public final class IdentityHostInterceptor implements Interceptor {
    public final PreferencesRepository regionSource;

    public IdentityHostInterceptor(PreferencesRepository preferencesRepository) {
        this.regionSource = preferencesRepository;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws java.io.IOException {
        RealInterceptorChain realInterceptorChain = (RealInterceptorChain) chain;
        String urlForDistrict = ((UserPreferencesRepository) this.regionSource).getCurrentUrn();
        String identityHostUrl = Checks.isCanadianRegion(urlForDistrict)
                ? "https://id.schoolportal-ca.example/"
                : "https://id.schoolportal.example/";
        // The server setting (thrillshare.server) moves the identity host to another machine.
        identityHostUrl = modules.ServerAddress.url(identityHostUrl);
        HttpUrl.Builder httpUrlBuilder = new HttpUrl.Builder();
        // Only the scheme, host and port of this URL are used below; any path it has is dropped.
        httpUrlBuilder = HttpUrl.get(identityHostUrl).newBuilder();

        // keep the request's path and query, swap in the identity host's scheme, host and port
        HttpUrl other = httpUrlBuilder.build();
        Request request = realInterceptorChain.request();
        HttpUrl.Builder requestUrlBuilder = request.url().newBuilder();
        requestUrlBuilder.scheme(other.scheme());
        requestUrlBuilder.host(other.host());
        // Example: a request to /oauth/token?x=1 on any host leaves with the same path and query
        // on the identity host. Its port is the one the identity URL implies, which is 443 for
        // https without an explicit port.
        requestUrlBuilder.port(other.port());

        HttpUrl httpUrlValue = requestUrlBuilder.build();
        Request.Builder requestBuilder = request.newBuilder();
        requestBuilder.url(httpUrlValue);

        return realInterceptorChain.proceed(requestBuilder.build());
    }
}
