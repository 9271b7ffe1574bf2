/*
 * Adds credentials to outgoing OkHttp requests according to which configured base URL they target.
 * The query parameter names are collected first, and a request that already has a token parameter
 * passes through untouched. Otherwise the URL decides the auth scheme. An Authorization header is
 * added from the mutable accessToken when a scheme applies. For rooms, files or auth-service API
 * requests whose path has a query or cable2 segment, the token is also appended as a token query
 * parameter. accessToken is read on every request, so assigning it affects later calls.
 */
package app.auth;

import okhttp3.internal.http.RealInterceptorChain;
import kotlin.collections.EmptySet;
import com.google.crypto.tink.shaded.protobuf.W_2;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.HttpUrl;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import kotlin.ranges.IntProgression;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class AuthHeaderInterceptor implements Interceptor {
    /**
     * Null until assigned from outside; while it is null, no header and no token parameter is
     * added.
     */
    public String accessToken;
    public final String mediaUrl;
    public final String roomsUrl;
    public final String authServiceBaseUrl;
    public final String mediaV1Url;

    public AuthHeaderInterceptor(String str, String str2, String str3) {
        Intrinsics.checkNotNullParameter(str, "mediaUrl");
        Intrinsics.checkNotNullParameter(str2, "roomsUrl");
        Intrinsics.checkNotNullParameter(str3, "authServiceBaseUrl");
        this.mediaUrl = str;
        this.roomsUrl = str2;
        this.authServiceBaseUrl = str3;
        // Built from mediaUrl and "v1/p/" by W_2.q; requests starting with it never get an
        // Authorization header.
        this.mediaV1Url = W_2.q(str, "v1/p/");
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws java.io.IOException {
        RealInterceptorChain realInterceptorChain = (RealInterceptorChain) chain;
        Request request = realInterceptorChain.request();
        HttpUrl url = request.url();
        // Flattened name and value pairs: for example, ?a=1&b=2 gives [a, 1, b, 2]. The list is
        // null when the URL has no query.
        List queryNamesAndValues = url.query() == null ? null : kotlin.collections.CollectionsKt.flatMap(kotlin.ranges.RangesKt.until(0, url.querySize()), i -> kotlin.collections.CollectionsKt.listOf(url.queryParameterName(i), url.queryParameterValue(i)));
        Set set;
        if (queryNamesAndValues == null) {
            set = EmptySet.INSTANCE;
        } else {
            LinkedHashSet linkedHashSet = new LinkedHashSet();
            // query parameter names sit at the even indices of the names-and-values list
            IntProgression range =
                    kotlin.ranges.RangesKt.step(
                            kotlin.ranges.RangesKt.until(0, queryNamesAndValues.size()), 2);
            int first = range.getFirst();
            int last = range.getLast();
            int step = range.getStep();
            // An empty query list gives an empty progression, so the loop is skipped and the set
            // stays empty.
            if (step > 0 && first <= last || step < 0 && last <= first) {
                while (true) {
                    Object name = queryNamesAndValues.get(first);
                    Intrinsics.checkNotNull(name);
                    linkedHashSet.add(name);
                    if (first == last) {
                        break;
                    }
                    first += step;
                }
            }
            set = Collections.unmodifiableSet(linkedHashSet);
            Intrinsics.checkNotNullExpressionValue(set, "unmodifiableSet(result)");
        }
        // A request that already names a token parameter gets neither an Authorization header nor
        // a second token parameter.
        if (set.contains("token")) {
            return realInterceptorChain.proceed(request);
        }
        String requestUrl = request.url().toString();
        boolean isMediaUrl = StringsKt.startsWith(requestUrl, this.mediaUrl, false);
        boolean isMediaV1Url = StringsKt.startsWith(requestUrl, this.mediaV1Url, false);
        boolean isRoomsOrFiles =
                StringsKt.startsWith(requestUrl, this.roomsUrl, false)
                        || StringsKt.contains(requestUrl, "files-api", false);
        boolean isAuthServiceApi =
                StringsKt.startsWith(requestUrl, this.authServiceBaseUrl, false)
                        && StringsKt.contains(requestUrl, "/api/", false);
        String authScheme;
        // Rooms, files and auth-service API requests use Bearer. Media requests outside the v1
        // path use "OpenId ". All other requests get an empty scheme and so no credentials.
        // Example: a URL starting with roomsUrl ends up with the header "Bearer <token>".
        if (!isRoomsOrFiles && !isAuthServiceApi) {
            authScheme = (isMediaUrl && !isMediaV1Url) ? "OpenId " : "";
        } else {
            authScheme = "Bearer";
        }

        if (!isMediaV1Url) {
            String token = this.accessToken;
            if (token != null && !StringsKt.isBlank(authScheme)) {
                Request.Builder headerRequestBuilder = request.newBuilder();
                headerRequestBuilder.addHeader("Authorization", authScheme + " " + token);
                request = headerRequestBuilder.build();
            }
        }
        // Only Bearer can pass this check, since the empty scheme is blank. Example: a rooms URL
        // whose path contains a cable2 segment is rebuilt with ?token=<accessToken>. The URL is
        // rebuilt here even when no parameter is added.
        if ((isRoomsOrFiles || isAuthServiceApi) && !StringsKt.isBlank(authScheme)) {
            Request.Builder tokenRequestBuilder = request.newBuilder();
            HttpUrl httpUrl2 = request.url();
            HttpUrl.Builder urlBuilder = httpUrl2.newBuilder();
            List<String> pathSegments = httpUrl2.pathSegments();
            if (pathSegments.contains("query") || pathSegments.contains("cable2")) {
                String str4 = this.accessToken;
                if (str4 != null) {
                    urlBuilder.addQueryParameter("token", str4);
                }
            }
            tokenRequestBuilder.url(urlBuilder.build());
            request = tokenRequestBuilder.build();
        }
        return realInterceptorChain.proceed(request);
    }
}
