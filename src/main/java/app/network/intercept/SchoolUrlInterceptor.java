/*
 * Rewrites outgoing request URLs by swapping the .com and .ca suffixes based on the current URN in
 * the preferences. It then fills the "[school_id]" and "[section_id]" placeholders from two
 * mutable fields. The request is rebuilt only when the resulting string differs from the original
 * URL, and it then continues down the chain.
 */
package app.network.intercept;

import app.preferences.PreferencesRepository;
import app.preferences.UserPreferencesRepository;


import Ub.c_2;
import kotlin.ResultKt;

import okhttp3.HttpUrl;
import okhttp3.Interceptor.Chain;
import okhttp3.Interceptor;
import okhttp3.Request.Builder;
import okhttp3.Request;
import okhttp3.Response;

import okhttp3.internal.http.RealInterceptorChain;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class SchoolUrlInterceptor implements Interceptor {
    public static final List HOSTS = kotlin.collections.CollectionsKt.listOf(new String[]{"https://schoolhub", "https://develop.schoolhub"});
    /**
     * Replaces "[school_id]" in the URL; while null, the placeholder is left in place.
     */
    public String schoolId;
    public String sectionId;
    public final PreferencesRepository preferences;

    /**
     * The string argument is not stored.
     */
    public SchoolUrlInterceptor(String str, PreferencesRepository preferencesRepository) {
        this.preferences = preferencesRepository;
    }

    @Override
    public final Response intercept(Chain chain) throws java.io.IOException {
        String regionUrl;
        RealInterceptorChain realChain = (RealInterceptorChain) chain;
        Request request = realChain.request().newBuilder().build();
        HttpUrl url = request.url();
        String urlString = url.toString();
        Iterable hosts = HOSTS;
        ArrayList matches = new ArrayList(CollectionsKt.collectionSizeOrDefault(hosts, 10));
        Iterator iterator = hosts.iterator();
        while (iterator.hasNext()) {
            // matches gets one Boolean per entry of HOSTS whatever its value, so with two hosts it
            // always holds two elements and the block below runs for every request.
            matches.add(Boolean.valueOf(StringsKt.contains((String) iterator.next(), urlString, false)));
        }
        if (!matches.isEmpty()) {
            PreferencesRepository preferencesRepository = this.preferences;
            if (c_2.p0(((UserPreferencesRepository) preferencesRepository).getCurrentUrn())) {
                regionUrl = StringsKt.replace(urlString, ".com", ".ca", false);
            } else {
                regionUrl = StringsKt.replace(urlString, ".ca", ".com", false);
            }
            String resolvedUrl = regionUrl;
            if (StringsKt.contains(resolvedUrl, "[school_id]", false)) {
                String schoolId = this.schoolId;
                if (schoolId != null) {
                    // Every occurrence is swapped; schoolId "42" turns
                    // ".../[school_id]/x/[school_id]" into ".../42/x/42".
                    resolvedUrl = StringsKt.replace(resolvedUrl, "[school_id]", schoolId, false);
                }
            }
            if (StringsKt.contains(resolvedUrl, "[section_id]", false)) {
                String sectionId = this.sectionId;
                if (sectionId != null) {
                    resolvedUrl = StringsKt.replace(resolvedUrl, "[section_id]", sectionId, false);
                }
            }
            // Skips rebuilding when nothing changed; Request.Builder.url(String) parses the new
            // string and throws IllegalArgumentException if it is not a valid http or https URL.
            if (!resolvedUrl.contentEquals(url.toString())) {
                Builder requestBuilder = request.newBuilder();
                requestBuilder.url(resolvedUrl);
                request = requestBuilder.build();
            }
        }
        return realChain.proceed(request);
    }
}
