/*
 * Turns an Apollo GraphQL request into an HTTP request and hands it to a cold flow. a reads the
 * custom scalar adapters from the request's execution context and builds the common headers. For
 * POST it serializes the operation into a body, choosing the body type from the map the serializer
 * returns. For GET it encodes the operation name, variables, query and persisted-query extensions
 * as URL parameters. The HTTP request, the original request and the adapters go into
 * HttpRequestFlowBlock, which runs only when the flow is collected. applyRequestHeaders rebuilds a
 * value through its builder with the request UUID and a HttpHeadersContext of the HTTP response's
 * headers.
 */
package attachments.upload;

import com.apollographql.apollo3.api.http.HttpHeader;
import com.apollographql.apollo3.api.http.HttpMethod;
import kotlinx.coroutines.flow.FlowKt;

import kotlin.NoWhenBranchMatchedException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import okio.ByteString;

import y1.l_2;
import y1.n_2;
import y1.s_2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import kotlin.text.StringsKt;
import com.apollographql.apollo3.api.http.internal.UrlEncodeKt;

public final class ApolloHttpInterceptor implements I1.a_2 {
    /**
     * a casts config to z1.c_2 and reads its a field as the server URL; the constructor only
     * accepts that type.
     */
    public final z1.g_2 config;

    public final ClientHolder requestFactory;
    public final List interceptors;
    public final boolean cacheEnabled;

    public final DisposeHandle disposeHandle;

    public ApolloHttpInterceptor(z1.c_2 config, ClientHolder requestFactory, ArrayList interceptors, boolean cacheEnabled) {

        this.config = config;
        this.requestFactory = requestFactory;
        this.interceptors = interceptors;
        this.cacheEnabled = cacheEnabled;
        this.disposeHandle = new DisposeHandle(this);
    }

    public static final y1.f_2 applyRequestHeaders(ApolloHttpInterceptor interceptor, y1.f_2 response, UUID requestUuid, z1.h_2 httpResponse, long startMillis) {
        interceptor.getClass();
        y1.e_2 builder = response.a();
        Intrinsics.checkNotNullParameter(requestUuid, "requestUuid");
        builder.b = requestUuid;
        int clockMarker = H1.b_2.a;
        System.currentTimeMillis();
        int statusCode = httpResponse.a;
        List headers = httpResponse.b;
        HttpHeadersContext headersContext = new HttpHeadersContext(headers);
        // The response headers are wrapped in an HttpHeadersContext, so later code can find them
        // under HttpHeadersContext.Key.
        builder.d = builder.d.c(headersContext);

        return builder.a();
    }

    @Override
    public final Flow a(y1.d_2 request) {
        n_2 executionContext = (n_2) request.d;
        s2.a_2 adaptersKey = y1.i_2.d;
        // A missing adapters element throws here through checkNotNull. The second lookup below
        // falls back to y1.i_2.e instead.
        l_2 adaptersElement = executionContext.b(adaptersKey);
        Intrinsics.checkNotNull(adaptersElement);
        y1.i_2 customScalarAdapters = (y1.i_2) adaptersElement;
        z1.c_2 composer = (z1.c_2) this.config;
        composer.getClass();
        s_2 operation = (s_2) request.b;
        y1.i_2 requestAdapters = (y1.i_2) ((n_2) request.d).b(adaptersKey);
        if (requestAdapters == null) {
            requestAdapters = y1.i_2.e;
        }
        ArrayList headers = new ArrayList<>();
        // The operation id, operation name and an Accept header allowing multipart or JSON come
        // first. Caller headers are appended after them, so a duplicate name is kept twice rather
        // than replaced.
        headers.add(new HttpHeader("X-APOLLO-OPERATION-ID", operation.id()));
        headers.add(new HttpHeader("X-APOLLO-OPERATION-NAME", operation.name()));
        headers.add(new HttpHeader("Accept", "multipart/mixed; deferSpec=20220824, application/json"));
        List requestHeaders = (List) request.a;
        if (requestHeaders != null) {
            headers.addAll((Collection) requestHeaders);
        }
        // Null flags take defaults: persisted-query extensions are off and the query document is
        // sent.
        Boolean apqFlag = (Boolean) request.f;
        boolean sendApqExtensions;
        if (apqFlag != null) {
            sendApqExtensions = apqFlag;
        } else {
            sendApqExtensions = false;
        }
        Boolean documentFlag = (Boolean) request.g;
        boolean sendDocument;
        if (documentFlag != null) {
            sendDocument = documentFlag;
        } else {
            sendDocument = true;
        }
        HttpMethod requestedMethod = (HttpMethod) request.e;
        HttpMethod postMethod = HttpMethod.Post;
        // A null method means POST. Ordinal 0 takes the GET branch and ordinal 1 the POST branch;
        // any other ordinal throws NoWhenBranchMatchedException.
        int ordinal = (requestedMethod == null ? postMethod : requestedMethod).ordinal();
        String serverUrl = composer.a;
        a1.h_2 httpRequest;
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new NoWhenBranchMatchedException();
            }
            // When sendDocument is false the query text passed to the serializer is null.
            String query = sendDocument ? operation.b() : null;
            Intrinsics.checkNotNullParameter(serverUrl, "url");
            ArrayList postHeaders = new ArrayList<>();
            postHeaders.addAll(headers);
            Intrinsics.checkNotNullParameter(requestAdapters, "customScalarAdapters");
            okio.Buffer buffer = new okio.Buffer();
            // J3.f_2.r writes the body into buffer, and its returned map decides the body type: an
            // empty map gives z1.b_2 with the bytes alone, and a non-empty map gives z1.i_2 with
            // the map and the bytes.
            LinkedHashMap uploads = J3.f_2.r(new C1.a_2(buffer), operation, requestAdapters, sendApqExtensions, query);
            // All buffered bytes are read into an immutable ByteString, so the body no longer
            // depends on the buffer.
            ByteString body = buffer.readByteString(buffer.size());
            Object requestBody = uploads.isEmpty() ? new z1.b_2(body) : new z1.i_2(uploads, body);
            httpRequest = new a1.h_2(postMethod, postHeaders, requestBody, serverUrl);
        } else {
            // GET sends the operation as URL query parameters.
            HttpMethod getMethod = HttpMethod.Get;
            // LinkedHashMap keeps insertion order, so the URL lists operationName, then variables,
            // then query and extensions when those are enabled.
            LinkedHashMap parameters = new LinkedHashMap<>();
            parameters.put("operationName", operation.name());
            okio.Buffer variablesBuffer = new okio.Buffer();
            C1.a_2 variablesWriter = new C1.a_2(variablesBuffer);
            D1.a_2 uploadsWriter = new D1.a_2(variablesWriter);
            // The variables are written as one JSON object through the D1.a_2 wrapper. If the
            // wrapper collected anything in its e field, the request fails with
            // IllegalStateException, since GET cannot carry file uploads.
            uploadsWriter.e();
            operation.c(uploadsWriter, requestAdapters);
            uploadsWriter.endObject();
            if (!uploadsWriter.e.isEmpty()) {
                throw new IllegalStateException("FileUpload and Http GET are not supported at the same time".toString());
            }
            parameters.put("variables", variablesBuffer.readUtf8());
            if (sendDocument) {
                parameters.put("query", operation.b());
            }
            if (sendApqExtensions) {
                // Builds {"persistedQuery":{"version":1,"sha256Hash":<operation id>}} as the
                // extensions parameter.
                okio.Buffer extensionsBuffer = new okio.Buffer();
                C1.a_2 extensionsWriter = new C1.a_2(extensionsBuffer);
                extensionsWriter.e();
                extensionsWriter.p0("persistedQuery");
                extensionsWriter.e();
                extensionsWriter.p0("version");
                extensionsWriter.v(1);
                extensionsWriter.p0("sha256Hash");
                extensionsWriter.N(operation.id());
                extensionsWriter.endObject();
                extensionsWriter.endObject();
                parameters.put("extensions", extensionsBuffer.readUtf8());
            }
            Intrinsics.checkNotNullParameter(serverUrl, "<this>");
            StringBuilder sb = new StringBuilder();
            sb.append(serverUrl);

            // If the base URL already contains '?', the first parameter is joined with '&'. For
            // example "/graphql?x=1" becomes "/graphql?x=1&operationName=Q&variables=...".
            boolean hasQuery = StringsKt.contains(serverUrl, "?", false);
            for (Map.Entry entry : (Set<Map.Entry>) parameters.entrySet()) {
                if (hasQuery) {
                    sb.append('&');
                } else {
                    sb.append('?');
                    hasQuery = true;
                }

                // Each key and value passes through Apollo's urlEncode before being appended.
                sb.append(UrlEncodeKt.urlEncode((String) entry.getKey()));
                sb.append('=');
                sb.append(UrlEncodeKt.urlEncode((String) entry.getValue()));
            }
            String result = sb.toString();
            Intrinsics.checkNotNullExpressionValue(result, "StringBuilder().apply(builderAction).toString()");
            ArrayList getHeaders = new ArrayList<>();
            getHeaders.addAll(headers);
            // A GET request carries no body, so null is passed.
            httpRequest = new a1.h_2(getMethod, getHeaders, null, result);
        }
        // No network work happens here; the block runs when the returned cold flow is collected.
        HttpRequestFlowBlock block = new HttpRequestFlowBlock(this, httpRequest, request, customScalarAdapters, null);
        return FlowKt.flow(block);
    }

    @Override
    public final void dispose() {
        for (DisposeHandle handle : (List<DisposeHandle>) interceptors) {
            handle.getClass();
        }
        requestFactory.getClass();
    }
}
