package app.auth;

import app.preferences.PreferencesRepository;
import app.preferences.UserPreferencesRepository;
import chain.ChainImpl;
import http.HttpChain;
import http.HttpInterceptor;
import http.HttpRequest;
import http.HttpRequestBuilder;
import http.HttpResponse;
import http.Url;
import http.UrlBuilder;
import support.Checks;

/**
 * Rewrites every request to the identity host for the user's region and keeps the path and query.
 */
public final class IdentityHostInterceptor implements HttpInterceptor {
    public final PreferencesRepository regionSource;

    public IdentityHostInterceptor(PreferencesRepository preferencesRepository) {
        this.regionSource = preferencesRepository;
    }

    @Override
    public final HttpResponse intercept(HttpChain chain) {
        ChainImpl realInterceptorChain = (ChainImpl) chain;
        // Chooses the Canadian host when the stored URN marks a Canadian region, and the default
        // host otherwise.
        String urlForDistrict = ((UserPreferencesRepository) this.regionSource).getCurrentUrn();
        String strP0 = Checks.isCanadianRegion(urlForDistrict)
                ? "https://id.schoolportal-ca.example/"
                : "https://id.schoolportal.example/";
        UrlBuilder httpUrlBuilder = new UrlBuilder();
        // A null base means the string is parsed as an absolute URL.
        httpUrlBuilder.parse(null, strP0);

        // keep the request's path and query, swap in the identity host's scheme, host and port
        Url other = httpUrlBuilder.build();
        HttpRequest request = realInterceptorChain.request;
        UrlBuilder httpUrlBuilderF = request.url.newBuilder();
        httpUrlBuilderF.setScheme(other.scheme);
        httpUrlBuilderF.setHost(other.host);
        httpUrlBuilderF.setPort(other.port);

        Url httpUrlValue = httpUrlBuilderF.build();
        HttpRequestBuilder requestBuilderB = request.newBuilder();
        requestBuilderB.url = httpUrlValue;

        return realInterceptorChain.proceed(requestBuilderB.build());
    }
}
