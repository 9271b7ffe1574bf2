/*
 * OkHttp interceptor that prepares GraphQL requests. URLs containing appsync-realtime-api are
 * treated as subscription sockets, and all others as plain HTTP calls. It reads one auth value per
 * request from AuthRepository.artist() and places it either in an Authorization header or,
 * base64-encoded inside a JSON "header" query parameter, on the realtime URL. Realtime requests
 * also get a graphql-ws subprotocol header, an empty base64 payload parameter and a wss scheme
 * before the chain proceeds.
 */
package app.network.auth;

import android.util.Base64;

import com.branelor.badges.remote.models.SubscriptionHeaderDTO;
import com.google.gson.Gson;

import java.io.IOException;
import java.nio.charset.Charset;

import app.auth.AuthRepository;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

public final class AppSyncAuthInterceptor implements Interceptor {
    public final AuthRepository authRepository;

    public AppSyncAuthInterceptor(AuthRepository authRepository) {
        this.authRepository = authRepository;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        // The cast assumes OkHttp's own chain implementation; any other Chain throws
        // ClassCastException.
        RealInterceptorChain realInterceptorChain = (RealInterceptorChain) chain;
        String authHeader = authRepository.artist();
        Request request = realInterceptorChain.request();
        // Despite its name, this holds the whole URL text, so the realtime check matches the
        // marker anywhere in the URL, not just in the host.
        String host = request.url().toString();

        Request.Builder urlForRequestBuilder = request.newBuilder();
        if (!StringsKt.contains(host, "appsync-realtime-api", false)) {
            urlForRequestBuilder.addHeader("Authorization", authHeader);
        } else {
            urlForRequestBuilder.addHeader("Sec-WebSocket-Protocol", "graphql-ws");
        }

        HttpUrl initialUrl = request.url();
        HttpUrl.Builder urlBuilder = initialUrl.newBuilder();
        String requestAuthHeader = authHeader;
        if (!StringsKt.contains(host, "appsync-realtime-api", false)) {
            requestAuthHeader = null;
        }
        if (requestAuthHeader != null) {
            // The DTO receives the API host, derived by replacing the realtime marker in the host
            // with appsync-api, together with the auth value.
            String headerDTO = new Gson().toJson(new SubscriptionHeaderDTO(StringsKt.replace(initialUrl.host(), "appsync-realtime-api", "appsync-api", false), requestAuthHeader));
            byte[] bytes = headerDTO.getBytes(Charsets.UTF_8);
            String subscriptionHeader = Base64.encodeToString(bytes, 0);
            urlBuilder.addQueryParameter("header", subscriptionHeader);
        }
        urlForRequestBuilder.url(urlBuilder.build());

        NewRequest:
        {
        }
        Request urlForRequest = urlForRequestBuilder.build();

        HttpUrl requestUrl = urlForRequest.url();
        String url = requestUrl.toString();
        if (StringsKt.contains(url, "appsync-realtime-api", false)) { //we change to ws scheme only the ones that are meant to be subscriptions url
            // The later plain concatenation of &payload= is valid only because the header query
            // parameter was already added above for realtime URLs, so a query string is present.
            Request.Builder requestBuilder1 = urlForRequest.newBuilder();
            String text = "{}"; //this creates the message {} no payload in the body
            Charset charset = Charsets.UTF_8;
            byte[] bytes2 = text.getBytes(charset);
            String base64Payload = Base64.encodeToString(bytes2, 0);
            // append the base64 payload and switch the scheme to wss
            requestBuilder1.url(StringsKt.replace(requestUrl + "&payload=" + base64Payload, "https", "wss", false));
            urlForRequest = requestBuilder1.build();
        }
        return realInterceptorChain.proceed(urlForRequest);
    }
}
