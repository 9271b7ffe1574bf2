/*
 * Builds and caches one Apollo GraphQL client for the API URL that AuthRepository currently
 * reports, reusing the injected OkHttp client. getClient returns the cached client while the
 * repository's URL key still equals the key saved at the last build. It builds a new client and
 * saves the new key when the key has changed or no client exists yet.
 */
package app.badges.graphql;

import app.auth.AuthRepository;
import com.apollographql.apollo3.ApolloClient;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarType;
import timber.log.Timber;
import com.apollographql.apollo3.network.OkHttpExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class AppSyncClientProvider {
    public final okhttp3.OkHttpClient okHttpClient;
    public final AuthRepository authRepository;
    /**
     * Null until the first getClient call, then the most recently built client.
     */
    public ApolloClient client;
    public String urlKey;

    public AppSyncClientProvider(AuthRepository authRepository, okhttp3.OkHttpClient okHttpClient) {
        Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
        Intrinsics.checkNotNullParameter(authRepository, "authRepository");
        this.okHttpClient = okHttpClient;
        this.authRepository = authRepository;
        // Seeding the key here means the first getClient builds because client is still null, not
        // because the key differs.
        this.urlKey = authRepository.getUrlKey();
    }

    public final ApolloClient getClient() {
        ApolloClient cachedClient = this.client;
        AuthRepository authRepository = this.authRepository;
        ApolloClient sessionScope;
        if (cachedClient != null && Intrinsics.areEqual(this.urlKey, authRepository.getUrlKey())) {
            sessionScope = this.client;
            if (sessionScope == null) {
                Intrinsics.throwUninitializedPropertyAccessException("_client");
                throw null;
            }
        } else {
            String url = authRepository.getApiUrl();
            String webSocketUrl = kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(url, "https", "wss", false), "appsync-api", "appsync-realtime-api", false);
            this.urlKey = authRepository.getUrlKey();
            Timber.d("Saved Url: " + url + "  Auth Url: " + authRepository.getApiUrl() + "  webSocket : " + webSocketUrl);
            ApolloClient.Builder builder = new ApolloClient.Builder().serverUrl(url).webSocketServerUrl(webSocketUrl);
            // AWSJSON fields map to kotlin.Any and are read with the untyped adapter, which is why
            // result fields such as badges are typed Object.
            builder.addCustomScalarAdapter(new CustomScalarType("AWSJSON", "kotlin.Any"), Adapters.AnyAdapter);
            okhttp3.OkHttpClient okHttpClient = this.okHttpClient;
            Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
            OkHttpExtensionsKt.okHttpClient(builder, okHttpClient);
            // The WebSocket is closed after 60 s (60000 ms) with no active subscriptions.
            builder.webSocketIdleTimeoutMillis(60000L);
            sessionScope = builder.build();
            this.client = sessionScope;
        }
        return sessionScope;
    }
}
