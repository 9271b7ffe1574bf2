package app.badges.graphql;

import app.auth.AuthRepository;
import app.flow.collectors.PendingCacheEntry;
import app.flow.collectors.RoomSyncRepository;
import app.http.StringRequestBody;
import timber.log.Timber;
import session.SessionScope;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class AppSyncClientProvider {
    public final Wc.OkHttpClient okHttpClient;
    public final AuthRepository authRepository;
    public SessionScope client;
    public String urlKey;

    public AppSyncClientProvider(AuthRepository authRepository, Wc.OkHttpClient okHttpClient) {
        Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
        Intrinsics.checkNotNullParameter(authRepository, "authRepository");
        this.okHttpClient = okHttpClient;
        this.authRepository = authRepository;
        this.urlKey = authRepository.getUrlKey();
    }

    public final SessionScope getClient() {
        SessionScope cachedClient = this.client;
        AuthRepository authRepository = this.authRepository;
        SessionScope sessionScope;
        // The cached client is reused only while the stored url key still matches the
        // repository's; a changed key rebuilds the client against the new url.
        if (cachedClient != null && Intrinsics.areEqual(this.urlKey, authRepository.getUrlKey())) {
            sessionScope = this.client;
            // Unreachable after the null check above, kept as the lateinit guard that throws if
            // the field were read unset.
            if (sessionScope == null) {
                Intrinsics.throwUninitializedPropertyAccessException("_client");
                throw null;
            }
        } else {
            String url = authRepository.getApiUrl();
            String webSocketUrl = kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(url, "https", "wss", false), "appsync-api", "appsync-realtime-api", false);
            // Recorded before building so the next call can tell whether the url key changed since
            // this client was made.
            this.urlKey = authRepository.getUrlKey();
            Timber.d("Saved Url: " + url + "  Auth Url: " + authRepository.getApiUrl() + "  webSocket : " + webSocketUrl);
            y1.h_2 builder = new y1.h_2();
            ArrayList interceptors = new ArrayList();
            ArrayList httpInterceptors = new ArrayList();
            y1.k_2 executionContext = y1.k_2.b;
            Sc.d_2 defaults = G1.e_2.a;
            bd.g_2 awsJsonAdapter = new bd.g_2(8);
            // Registers the adapter for the AWSJSON custom scalar; responses carrying AWSJSON
            // fields need it to decode.
            builder.a.put("AWSJSON", awsJsonAdapter);
            Wc.OkHttpClient okHttpClient = this.okHttpClient;
            Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
            J1.a_2 httpEngine = new J1.a_2(okHttpClient);
            PendingCacheEntry pendingCacheEntry = new PendingCacheEntry(okHttpClient);
            ArrayList transportInterceptors = new ArrayList();
            // The list is new and empty, so clear is a no-op; the transport receives the empty
            // HTTP interceptor list.
            transportInterceptors.clear();
            transportInterceptors.addAll(httpInterceptors);
            StringRequestBody requestBody = new StringRequestBody(url);
            J1.j_2 httpTransport = new J1.j_2(requestBody, httpEngine, transportInterceptors, false);
            ArrayList webSocketInterceptors = new ArrayList();
            K1.k_2 serverEndpoint = new K1.k_2(url, null);
            // The 60000 is passed in milliseconds as a timeout-like setting of the websocket
            // transport.
            RoomSyncRepository roomSyncRepository = new RoomSyncRepository(serverEndpoint, webSocketInterceptors, pendingCacheEntry, 60000L, new K1.f_2(), null);
            y1.CustomScalarAdapters customScalarAdapters = builder.a();
            ArrayList allInterceptors = (ArrayList) kotlin.collections.CollectionsKt.plus(kotlin.collections.EmptyList.INSTANCE, interceptors);
            sessionScope = new SessionScope(httpTransport, customScalarAdapters, roomSyncRepository, allInterceptors, executionContext);
            // Cached so later calls with the same url key return this same instance.
            this.client = sessionScope;
        }
        return sessionScope;
    }
}
