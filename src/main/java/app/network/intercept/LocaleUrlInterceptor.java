/*
 * Rewrites outgoing OkHttp requests whose host contains "rooms-api." or "lms-" and passes every
 * other request through unchanged. For a matching request it swaps the domain suffix between .com
 * and .ca based on the current URN in the preferences. It also fills a "[rooms_id]" path
 * placeholder from the roomsId field and, for GET requests, adds a locale query parameter from the
 * locale field. Both fields are mutable public state read on every request, so the values they
 * hold when a request passes through are the ones written into its URL.
 */
package app.network.intercept;

import app.preferences.PreferencesRepository;
import app.preferences.UserPreferencesRepository;

import kotlin.ranges.IntProgression;


import Ub.c_2;

import okhttp3.HttpUrl;
import okhttp3.Interceptor.Chain;
import okhttp3.Interceptor;
import okhttp3.Request.Builder;
import okhttp3.Request;
import okhttp3.Response;


import okhttp3.internal.http.RealInterceptorChain;

import kotlin.ranges.RangesKt;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class LocaleUrlInterceptor implements Interceptor {
    /**
     * Appended as the "locale" query value; while null, no locale parameter is added.
     */
    public String locale;
    public final PreferencesRepository preferences;
    /**
     * Value put in place of the "[rooms_id]" path segment; it starts as an empty string.
     */
    public String roomsId;

    public LocaleUrlInterceptor(PreferencesRepository preferences) {
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        this.preferences = preferences;
        this.roomsId = "";
    }

    @Override
    public final Response intercept(Chain chain) throws java.io.IOException {
        String regionUrl;
        RealInterceptorChain realChain = (RealInterceptorChain) chain;
        // Works on a copy of the incoming request, so the chain's own request object is not
        // modified.
        Request request = realChain.request().newBuilder().build();
        HttpUrl url = request.url();
        String urlString = url.toString();
        String host = url.host();
        // Case-sensitive substring tests on the host only; "rooms-api.example.com" matches, while
        // a host with neither substring skips straight to proceed.
        if (StringsKt.contains(host, "rooms-api.", false) || StringsKt.contains(host, "lms-", false)) {
            PreferencesRepository preferencesRepository = this.preferences;
            if (c_2.p0(((UserPreferencesRepository) preferencesRepository).getCurrentUrn())) {
                regionUrl = StringsKt.replace(urlString, ".com", ".ca", false);
            } else {
                regionUrl = StringsKt.replace(urlString, ".ca", ".com", false);
            }
            // Re-parses the rewritten string into an HttpUrl so its path and query can be edited
            // through a builder.
            okhttp3.HttpUrl.Builder parser = new okhttp3.HttpUrl.Builder();
            parser.parse$okhttp(null, regionUrl);
            HttpUrl parsedUrl = parser.build();
            okhttp3.HttpUrl.Builder urlBuilder = parsedUrl.newBuilder();
            // Segments come from the original URL; the suffix swap cannot add or remove a slash,
            // so an index found here still points at the same segment in urlBuilder.
            List pathSegments = url.pathSegments();
            if (pathSegments.contains("[rooms_id]")) {
                int index = pathSegments.indexOf("[rooms_id]");
                String roomsId = this.roomsId;
                Intrinsics.checkNotNullParameter(roomsId, "pathSegment");
                // Encode the segment before it replaces the placeholder
                String encodedSegment = HttpUrl.Companion.canonicalize$okhttp(roomsId, 0, roomsId.length(), " \"<>^`{}|/\\?#", false, false, false, false, null);
                // The encode set percent-encodes characters including '/', '?' and '#', so roomsId
                // cannot add segments or start a query; a result of "." or ".." in any plain or
                // %2e form is rejected with IllegalArgumentException because it would act as a
                // relative path step.
                if (Intrinsics.areEqual(encodedSegment, ".") || StringsKt.equals(encodedSegment, "%2e", true) || Intrinsics.areEqual(encodedSegment, "..") || StringsKt.equals(encodedSegment, "%2e.", true) || StringsKt.equals(encodedSegment, ".%2e", true) || StringsKt.equals(encodedSegment, "%2e%2e", true)) {
                    throw new IllegalArgumentException("unexpected path segment: ".concat(roomsId).toString());
                }
                // Only the first "[rooms_id]" segment is replaced, since indexOf returns the
                // lowest matching index.
                urlBuilder.getEncodedPathSegments$okhttp().set(index, encodedSegment);
            }
            String locale = this.locale;
            if (locale != null) {
                // Non-GET requests never get a locale parameter.
                if (!Intrinsics.areEqual(request.method(), "GET")) {
                    locale = null;
                }
                // Paths containing a "documents" or "messages" segment are left without the locale
                // parameter.
                if (locale != null && !pathSegments.contains("documents") && !pathSegments.contains("messages")) {
                    // The list holds just two entries, the name "locale" and the URL's current
                    // value for it, so the even-index scan below checks index 0 and reads index 1;
                    // "?locale=en" yields "en", and a URL without that parameter yields null.
                    List queryNamesAndValues = java.util.Arrays.asList("locale", url.queryParameter("locale"));
                    String existingLocale = null;
                    if (queryNamesAndValues != null) {
                        // Query names sit at even positions, each followed by its value
                        IntProgression progression = RangesKt.step(RangesKt.until(0, queryNamesAndValues.size()), 2);
                        int position = progression.getFirst();
                        int last = progression.getLast();
                        int step = progression.getStep();
                        if (step > 0 && position <= last || step < 0 && last <= position) {
                            while (true) {
                                if (Intrinsics.areEqual("locale", queryNamesAndValues.get(position))) {
                                    existingLocale = (String) queryNamesAndValues.get(position + 1);
                                    break;
                                }
                                if (position == last) {
                                    break;
                                }
                                position += step;
                            }
                        }
                    }
                    // An absent or empty existing value counts as missing; a non-empty one is kept
                    // and nothing is added.
                    if (existingLocale == null || existingLocale.length() == 0) {
                        urlBuilder.addQueryParameter("locale", locale);
                    }
                }
            }
            // Rebuilds the request with the edited URL; method, headers and body carry over
            // through newBuilder.
            url = urlBuilder.build();
            Builder requestBuilder = request.newBuilder();
            requestBuilder.url(url);
            request = requestBuilder.build();
        }
        // Every request, rewritten or not, is handed on to the next interceptor here.
        return realChain.proceed(request);
    }
}
