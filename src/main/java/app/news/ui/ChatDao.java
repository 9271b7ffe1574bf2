/*
 * Converts data between network DTOs, app models, stored rows and UI models for chats,
 * participants, forms, news articles and events. It also holds standalone JSON parsers that turn
 * telemetry objects into small value types, and helpers for OkHttp handshakes, media types,
 * protocols, cache rules and multipart parts. Chat data flows from mapChats into toChatList, which
 * calls toChatThread for each thread, which calls mapParticipant for each participant. For saving,
 * toChatEntity and toParticipantEntities turn the resulting Chat and Participant models into rows.
 * The class has no instance fields and shares only two static regex patterns, so no method depends
 * on another being called first.
 */
package app.news.ui;

import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.TlsVersion;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.shapes.RectShape;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.y0_2;

import app.livefeed.ChannelGridItem;
import app.models.Filter;
import labels.ParticipantLabels;
import app.messages.model.Chat;
import app.messages.model.Chats;
import app.messages.model.Participant;
import app.model.Attributes;
import app.model.CertificateOfCompletion;
import app.model.Form;
import app.model.Meta2;
import app.model.Metrics;
import app.model.Relationships;
import app.model.Responses;
import app.news.NewsArticleUI2;
import posts.PostType;
import app.recipients.SelectionElement;
import app.recipients.SelectionElementWithLong;
import app.recipients.SelectionElements;

import com.branelor.api.models.RoomsMetaResponse;
import com.branelor.events.create.ui.models.CreateEventUI;
import com.branelor.forms.provider.repository.remote.api.models.AttributesDTO;
import com.branelor.forms.provider.repository.remote.api.models.CertificateOfCompletionDTO;
import com.branelor.forms.provider.repository.remote.api.models.FormDTO;
import com.branelor.forms.provider.repository.remote.api.models.MetaDTO;
import com.branelor.forms.provider.repository.remote.api.models.ResponsesDTO;
import com.branelor.thrillshare.events.provider.domain.models.Event;
import com.branelor.thrillshare.messages.provider.domain.model.ChatGroup;
import com.branelor.thrillshare.messages.provider.repository.remote.models.ChatGroupDTO;
import com.branelor.thrillshare.messages.provider.repository.remote.models.ChatListDTO;
import com.branelor.thrillshare.messages.provider.repository.remote.models.ChatThreadDTO;
import com.branelor.thrillshare.messages.provider.repository.remote.models.FlagDetailsDTO;
import com.branelor.thrillshare.messages.provider.repository.remote.models.MessageDTO;
import com.branelor.thrillshare.messages.provider.repository.remote.models.ParticipantDTO;
import com.branelor.thrillshare.messages.provider.repository.remote.models.WardDTO;
import com.branelor.thrillshare.news.provider.domain.models.NewsArticle;
import com.google.crypto.tink.shaded.protobuf.W_2;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.io.File;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.regex.Matcher;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Holds no state of its own, so a single instance can serve every interface it implements; most of
 * those interface methods return null, do nothing, or return a new object.
 */
public final class ChatDao implements C7.j_2, com.bumptech.glide.load.Option.CacheKeyUpdater, com.bumptech.glide.util.pool.FactoryPools.Factory, q7.h_2, w7.e_2 {
    /**
     * Reads the required "name" string; a missing key surfaces as NullPointerException and a
     * non-primitive value as IllegalStateException, and both are rethrown as JsonParseException
     * naming the target type.
     */
    public static g8.b_2 parseActionTarget(JsonObject json) {
        // Each parser below uses the same three catches. JsonObject.get returns null for an absent
        // key, so the chained getter throws NullPointerException. A value of the wrong JSON shape
        // throws IllegalStateException, and a non-numeric string read as a number throws
        // NumberFormatException.
        try {
            return new g8.b_2(json.get("name").getAsString());
        } catch (IllegalStateException e) {
            throw new JsonParseException("Unable to parse json into type ActionEventActionTarget", e);
        } catch (NumberFormatException e) {
            throw new JsonParseException("Unable to parse json into type ActionEventActionTarget", e);
        } catch (NullPointerException e) {
            throw new JsonParseException("Unable to parse json into type ActionEventActionTarget", e);
        }
    }

    /**
     * Requires "id" and "type"; "has_replay" is optional and left null when absent.
     */
    public static g8.c_2 parseActionSession(JsonObject json) {
        try {
            String id = json.get("id").getAsString();
            String type = json.get("type").getAsString();
            // The session type is the first int in this array whose g8.x_2.o label equals the
            // "type" string from the JSON.
            int[] sessionTypes = t.h_2.e(3);
            int length = sessionTypes.length;
            int index = 0;
            while (true) {
                // When no label matches, NoSuchElementException is thrown; it is not among the
                // caught types, so it leaves the method unwrapped rather than as
                // JsonParseException.
                if (index >= length) {
                    throw new NoSuchElementException("Array contains no element matching the predicate.");
                }
                int sessionType = sessionTypes[index];
                if (Intrinsics.areEqual(g8.x_2.o(sessionType), type)) {
                    // JsonObject.get returns null for a missing key, so checking the element
                    // before calling getAsBoolean keeps the field optional.
                    JsonElement hasReplayElement = json.get("has_replay");
                    Boolean hasReplay = hasReplayElement != null ? Boolean.valueOf(hasReplayElement.getAsBoolean()) : null;
                    return new g8.c_2(id, sessionType, hasReplay);
                }
                index++;
            }
        } catch (IllegalStateException e) {
            throw new JsonParseException("Unable to parse json into type ActionEventSession", e);
        } catch (NumberFormatException e) {
            throw new JsonParseException("Unable to parse json into type ActionEventSession", e);
        } catch (NullPointerException e) {
            throw new JsonParseException("Unable to parse json into type ActionEventSession", e);
        }
    }

    /**
     * Reads only the required "id" string.
     */
    public static g8.d_2 parseApplication(JsonObject json) {
        try {
            return new g8.d_2(json.get("id").getAsString());
        } catch (IllegalStateException e) {
            throw new JsonParseException("Unable to parse json into type Application", e);
        } catch (NumberFormatException e) {
            throw new JsonParseException("Unable to parse json into type Application", e);
        } catch (NullPointerException e) {
            throw new JsonParseException("Unable to parse json into type Application", e);
        }
    }

    /**
     * Reads only the required "test_execution_id" string; anything else in the object is ignored.
     */
    public static g8.f_2 parseCiTest(JsonObject json) {
        try {
            String testExecutionId = json.get("test_execution_id").getAsString();
            return new g8.f_2(testExecutionId);
        } catch (IllegalStateException e) {
            throw new JsonParseException("Unable to parse json into type CiTest", e);
        } catch (NumberFormatException e) {
            throw new JsonParseException("Unable to parse json into type CiTest", e);
        } catch (NullPointerException e) {
            throw new JsonParseException("Unable to parse json into type CiTest", e);
        }
    }

    /**
     * Needs a "status" that matches one of the known status labels and an "interfaces" array whose
     * every entry matches a g8.r_2 constant; "cellular" is optional.
     */
    public static g8.g_2 parseConnectivity(JsonObject json) {
        try {
            String status = json.get("status").getAsString();
            // Same lookup as the session type: the first int whose g8.x_2.q label equals "status"
            // is kept, and running past the end throws NoSuchElementException.
            int[] statuses = t.h_2.e(3);
            int length = statuses.length;
            int index = 0;
            int connectivityStatus;
            while (true) {
                if (index >= length) {
                    throw new NoSuchElementException("Array contains no element matching the predicate.");
                }
                connectivityStatus = statuses[index];
                if (Intrinsics.areEqual(g8.x_2.q(connectivityStatus), status)) {
                    break;
                }
                index++;
            }
            // The list is sized to the JSON array, and output order follows input order; for
            // example, two entries give a two-element list in the same order.
            JsonArray interfacesArray = json.get("interfaces").getAsJsonArray();
            ArrayList interfaces = new ArrayList(interfacesArray.size());
            // The label lets a matched entry skip straight to the next JSON element; reaching the
            // throw means no constant's d field equalled this entry, so a single unknown interface
            // string fails the whole parse.
            nextElement:
            for (JsonElement element : interfacesArray) {
                String value = element.getAsString();
                for (g8.r_2 networkInterface : g8.r_2.values()) {
                    if (Intrinsics.areEqual(networkInterface.d, value)) {
                        interfaces.add(networkInterface);
                        continue nextElement;
                    }
                }
                throw new NoSuchElementException("Array contains no element matching the predicate.");
            }
            // Parsing of the optional cellular object is delegated to R0.u_2.h and happens only
            // when the key is present.
            JsonElement cellularElement = json.get("cellular");
            g8.e_2 cellular = cellularElement != null ? R0.u_2.h(cellularElement.getAsJsonObject()) : null;
            return new g8.g_2(connectivityStatus, interfaces, cellular);
        } catch (IllegalStateException e) {
            throw new JsonParseException("Unable to parse json into type Connectivity", e);
        } catch (NumberFormatException e) {
            throw new JsonParseException("Unable to parse json into type Connectivity", e);
        } catch (NullPointerException e) {
            throw new JsonParseException("Unable to parse json into type Connectivity", e);
        }
    }

    /**
     * Reads "count" with getAsLong; a string such as "abc" throws NumberFormatException, which
     * becomes JsonParseException.
     */
    public static g8.i_2 parseCrash(JsonObject json) {
        try {
            return new g8.i_2(json.get("count").getAsLong());
        } catch (IllegalStateException e) {
            throw new JsonParseException("Unable to parse json into type Crash", e);
        } catch (NumberFormatException e) {
            throw new JsonParseException("Unable to parse json into type Crash", e);
        } catch (NullPointerException e) {
            throw new JsonParseException("Unable to parse json into type Crash", e);
        }
    }

    /**
     * Both "position" and "target" are optional; each is parsed only when present and is otherwise
     * passed on as null.
     */
    public static g8.k_2 parseDdAction(JsonObject json) {
        try {
            // Position reuses parsePosition, so its own JsonParseException from a bad nested
            // object passes through these catches unchanged, because it is none of the three
            // caught types.
            JsonElement positionElement = json.get("position");
            g8.v_2 position = positionElement != null ? parsePosition(positionElement.getAsJsonObject()) : null;
            JsonElement targetElement = json.get("target");
            return new g8.k_2(position, targetElement != null ? R0.u_2.k(targetElement.getAsJsonObject()) : null);
        } catch (IllegalStateException e) {
            throw new JsonParseException("Unable to parse json into type DdAction", e);
        } catch (NumberFormatException e) {
            throw new JsonParseException("Unable to parse json into type DdAction", e);
        } catch (NullPointerException e) {
            throw new JsonParseException("Unable to parse json into type DdAction", e);
        }
    }

    /**
     * "plan" is optional; when it is present, it must equal the string form of some g8.u_2
     * constant's d field.
     */
    public static g8.m_2 parseDdSession(JsonObject json) {
        try {
            JsonElement planElement = json.get("plan");
            g8.u_2 plan = null;
            // An absent key leaves planValue null, which skips the lookup and builds the session
            // with a null plan.
            String planValue = planElement != null ? planElement.getAsString() : null;
            if (planValue != null) {
                g8.u_2[] plans = g8.u_2.values();
                int length = plans.length;
                int index = 0;
                while (true) {
                    if (index >= length) {
                        break;
                    }
                    g8.u_2 candidate = plans[index];
                    // The comparison uses d.toString(), so a value such as "1" matches a constant
                    // whose d prints as 1, whatever the type of d.
                    if (Intrinsics.areEqual(candidate.d.toString(), planValue)) {
                        plan = candidate;
                        break;
                    }
                    index++;
                }
                if (plan != null) {
                    return new g8.m_2(plan);
                }
                // A plan string that matches no constant throws NoSuchElementException here, which
                // is not caught below and is not wrapped.
                throw new NoSuchElementException("Array contains no element matching the predicate.");
            }
            return new g8.m_2(plan);
        } catch (IllegalStateException e) {
            throw new JsonParseException("Unable to parse json into type DdSession", e);
        } catch (NumberFormatException e) {
            throw new JsonParseException("Unable to parse json into type DdSession", e);
        } catch (NullPointerException e) {
            throw new JsonParseException("Unable to parse json into type DdSession", e);
        }
    }

    /**
     * Same shape as parseCrash: a required "count" read as a long.
     */
    public static g8.p_2 parseError(JsonObject json) {
        try {
            return new g8.p_2(json.get("count").getAsLong());
        } catch (IllegalStateException e) {
            throw new JsonParseException("Unable to parse json into type Error", e);
        } catch (NumberFormatException e) {
            throw new JsonParseException("Unable to parse json into type Error", e);
        } catch (NullPointerException e) {
            throw new JsonParseException("Unable to parse json into type Error", e);
        }
    }

    /**
     * Requires all three strings "name", "version" and "version_major"; if any one is missing, the
     * whole object is rejected.
     */
    public static g8.t_2 parseOs(JsonObject json) {
        try {
            return new g8.t_2(json.get("name").getAsString(), json.get("version").getAsString(), json.get("version_major").getAsString());
        } catch (IllegalStateException e) {
            throw new JsonParseException("Unable to parse json into type Os", e);
        } catch (NumberFormatException e) {
            throw new JsonParseException("Unable to parse json into type Os", e);
        } catch (NullPointerException e) {
            throw new JsonParseException("Unable to parse json into type Os", e);
        }
    }

    /**
     * Both coordinates are required and read as longs through getAsLong.
     */
    public static g8.v_2 parsePosition(JsonObject json) {
        try {
            return new g8.v_2(json.get("x").getAsLong(), json.get("y").getAsLong());
        } catch (IllegalStateException e) {
            throw new JsonParseException("Unable to parse json into type Position", e);
        } catch (NumberFormatException e) {
            throw new JsonParseException("Unable to parse json into type Position", e);
        } catch (NullPointerException e) {
            throw new JsonParseException("Unable to parse json into type Position", e);
        }
    }

    /**
     * "test_id" and "result_id" are required; "injected" is optional and stays null when absent.
     */
    public static g8.y_2 parseSynthetics(JsonObject json) {
        try {
            String testId = json.get("test_id").getAsString();
            String resultId = json.get("result_id").getAsString();
            JsonElement injectedElement = json.get("injected");
            Boolean injected = injectedElement != null ? Boolean.valueOf(injectedElement.getAsBoolean()) : null;
            return new g8.y_2(testId, resultId, injected);
        } catch (IllegalStateException e) {
            throw new JsonParseException("Unable to parse json into type Synthetics", e);
        } catch (NumberFormatException e) {
            throw new JsonParseException("Unable to parse json into type Synthetics", e);
        } catch (NullPointerException e) {
            throw new JsonParseException("Unable to parse json into type Synthetics", e);
        }
    }

    /**
     * Builds an OkHttp Handshake from a finished SSL session. It rejects a missing or null cipher
     * suite and a missing or "NONE" protocol, then collects the certificate chains as immutable
     * lists, using an empty list for either side that has none.
     */
    public static okhttp3.Handshake parseHandshake(SSLSession session) throws IOException {
        List emptyList = kotlin.collections.EmptyList.INSTANCE;
        String cipherSuite = session.getCipherSuite();
        // A null cipher suite is an IllegalStateException, while the named null suites below are
        // IOExceptions, so callers that catch only IOException still see the first case.
        if (cipherSuite == null) {
            throw new IllegalStateException("cipherSuite == null".toString());
        }
        // Both spellings of the null-cipher name are rejected, because a session negotiated with
        // either has no real encryption parameters to report.
        if (Intrinsics.areEqual(cipherSuite, "TLS_NULL_WITH_NULL_NULL") || Intrinsics.areEqual(cipherSuite, "SSL_NULL_WITH_NULL_NULL")) {
            throw new IOException("cipherSuite == ".concat(cipherSuite));
        }
        okhttp3.CipherSuite suite = okhttp3.CipherSuite.forJavaName(cipherSuite);
        String protocol = session.getProtocol();
        if (protocol == null) {
            throw new IllegalStateException("tlsVersion == null".toString());
        }
        // Protocol "NONE" is turned into an IOException before parseTlsVersion sees it; otherwise
        // it would surface there as IllegalArgumentException.
        if (Intrinsics.areEqual("NONE", protocol)) {
            throw new IOException("tlsVersion == NONE");
        }
        // Any name other than the five known TLS/SSL version strings throws
        // IllegalArgumentException from parseTlsVersion.
        TlsVersion tlsVersion = parseTlsVersion(protocol);
        List peerCertificates;
        try {
            Certificate[] peerCertificateArray = session.getPeerCertificates();
            if (peerCertificateArray != null) {
                peerCertificates = okhttp3.internal.Util.immutableListOf(Arrays.copyOf(peerCertificateArray, peerCertificateArray.length));
            } else {
                peerCertificates = emptyList;
            }
        } catch (SSLPeerUnverifiedException e) {
            // An unverified peer is not an error here; the handshake is still built, with an empty
            // peer certificate list.
            peerCertificates = emptyList;
        }
        // A null local array means no client certificate was sent, so the empty list is used
        // instead.
        Certificate[] localCertificates = session.getLocalCertificates();
        List localCertificateList = localCertificates != null
                ? okhttp3.internal.Util.immutableListOf(Arrays.copyOf(localCertificates, localCertificates.length)) : emptyList;
        // The peer list is handed over wrapped in a function that returns the same list each time
        // it is called.
        return new okhttp3.Handshake(tlsVersion, suite, localCertificateList, peerCertificatesFn(peerCertificates));
    }

    /**
     * Checks that the string is a "type/subtype" followed only by well-formed ";name=value"
     * parameters, throwing IllegalArgumentException otherwise, and then lets OkHttp's
     * MediaType.get build the result from the same string.
     */
    public static okhttp3.MediaType parseMediaType(String str) {
        // lookingAt anchors the match at the start of the string but does not require it to cover
        // the whole string; the rest is checked by the parameter loop.
        Matcher matcher = TYPE_SUBTYPE.matcher(str);
        if (!matcher.lookingAt()) {
            throw new IllegalArgumentException(("No subtype found for: \"" + str + '\"').toString());
        }
        // Group 1 is the type and group 2 the subtype; for example, "text/plain; charset=utf-8"
        // gives "text" and "plain", and matcher.end() is 10.
        String type = matcher.group(1);
        Locale locale = Locale.US;
        // Lower-cases the type with the US locale through A.i_2.j, so the result does not depend
        // on the device's default locale.
        String lowercaseType = A.i_2.j(locale, "US", type, locale, "this as java.lang.String).toLowerCase(locale)");
        String subtype = matcher.group(2);
        subtype.toLowerCase(locale);
        ArrayList parameters = new ArrayList();
        Matcher parameterMatcher = PARAMETER.matcher(str);
        // Parameters are scanned from the end of the type/subtype match to the end of the string;
        // each step restricts the parameter matcher's region to what is left.
        int offset = matcher.end();
        // Each match consumes at least the leading ';', so the offset always advances and the loop
        // ends. In "text/plain; charset=utf-8", one match runs from 10 to 25 and ends the loop.
        while (offset < str.length()) {
            parameterMatcher.region(offset, str.length());
            // Any leftover text that does not start with ';' fails here; for example, "text/plain
            // x" reports " x" as the badly formatted part.
            if (!parameterMatcher.lookingAt()) {
                StringBuilder builder = new StringBuilder("Parameter is not formatted correctly: \"");
                String rest = str.substring(offset);
                throw new IllegalArgumentException(R7.a_2.m(builder.append(rest).append("\" for: \""), str, '\"').toString());
            }
            String name = parameterMatcher.group(1);
            // A bare ";" matches with no name group, such as the trailing one in "text/plain;", so
            // it is skipped by moving past it.
            if (name == null) {
                offset = parameterMatcher.end();
            } else {
                // Group 2 is an unquoted token value and group 3 a double-quoted value without its
                // quotes; exactly one of them is set when a name matched.
                String value = parameterMatcher.group(2);
                if (value == null) {
                    value = parameterMatcher.group(3);
                } else if (StringsKt.startsWith(value, "'", false) && StringsKt.endsWith(value, "'", false) && value.length() > 2) {
                    // A token wrapped in single quotes loses them, for example "'abc'" (length 5)
                    // becomes "abc"; the length check keeps a lone "''" as it is.
                    value = value.substring(1, value.length() - 1);
                }
                parameters.add(name);
                parameters.add(value);
                offset = parameterMatcher.end();
            }
        }
        // The final object comes from MediaType.get on the original string, which may throw
        // IllegalArgumentException on its own rules as well.
        return okhttp3.MediaType.get(str);
    }

    /**
     * Maps OkHttp protocol identifier strings to their enum constants by exact, case-sensitive
     * match; any other string, such as "HTTP/1.1", throws IOException.
     */
    public static okhttp3.Protocol parseProtocol(String protocol) throws IOException {
        if (Intrinsics.areEqual(protocol, "http/1.0")) {
            return okhttp3.Protocol.HTTP_1_0;
        }
        if (Intrinsics.areEqual(protocol, "http/1.1")) {
            return okhttp3.Protocol.HTTP_1_1;
        }
        if (Intrinsics.areEqual(protocol, "h2_prior_knowledge")) {
            return okhttp3.Protocol.H2_PRIOR_KNOWLEDGE;
        }
        if (Intrinsics.areEqual(protocol, "h2")) {
            return okhttp3.Protocol.HTTP_2;
        }
        if (Intrinsics.areEqual(protocol, "spdy/3.1")) {
            return okhttp3.Protocol.SPDY_3;
        }
        if (Intrinsics.areEqual(protocol, "quic")) {
            return okhttp3.Protocol.QUIC;
        }
        throw new IOException("Unexpected protocol: ".concat(protocol));
    }

    /**
     * Casts the delegate's e field to q.a_2; a ClassCastException results if that field holds any
     * other drawable type.
     */
    public static q.a_2 getRoundRectDrawable(a1.k_2 cardViewDelegate) {
        return (q.a_2) ((Drawable) cardViewDelegate.e);
    }

    /**
     * Decides whether a response may be stored in a cache: its status must be in the cacheable
     * set, and neither the response nor the request may carry no-store.
     */
    public static boolean isCacheable(okhttp3.Request request, Response response) {
        // These statuses are cacheable by default; any status not listed, such as 201 or 500,
        // returns false straight away.
        switch (response.code()) {
            case 200:
            case 203:
            case 204:
            case 300:
            case 301:
            case 308:
            case 404:
            case 405:
            case 410:
            case 414:
            case 501:
                break;
            case 302:
            case 307:
                // Temporary redirects need explicit freshness or visibility headers to be stored.
                if (response.header("Expires") == null && response.cacheControl().maxAgeSeconds() == -1 && !response.cacheControl().isPublic() && !response.cacheControl().isPrivate()) {
                    // For example, a 302 with no Expires header, no max-age (reported as -1) and
                    // neither public nor private is not stored.
                    return false;
                }
                break;
            default:
                return false;
        }
        // A no-store directive on either side vetoes storage, even for a status that would
        // otherwise be cacheable.
        if (!response.cacheControl().noStore()) {
            okhttp3.CacheControl requestCacheControl = request.cacheControl();
            // If the request has no parsed cache control, it is parsed from the request headers,
            // so a Cache-Control header still counts.
            if (requestCacheControl == null) {
                requestCacheControl = okhttp3.CacheControl.parse(request.headers());
            }
            if (!requestCacheControl.noStore()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same parsing as parseMediaType, but any IllegalArgumentException, whether from the format
     * checks or from MediaType.get, yields null instead.
     */
    public static okhttp3.MediaType parseMediaTypeOrNull(String str) {
        okhttp3.MediaType mediaType;
        try {
            mediaType = parseMediaType(str);
        } catch (IllegalArgumentException e) {
            mediaType = null;
        }
        return mediaType;
    }

    /**
     * Looks up the "session-replay" map in the context's o map, then the entry for the given
     * feature, and returns its "has_replay" value. It returns false when any level is missing or
     * when that value is not a Boolean.
     */
    public static boolean hasSessionReplay(i7.a_2 datadogContext, String feature) {
        Map map = (Map) datadogContext.o.get("session-replay");
        if (map == null) {
            return false;
        }
        Object obj = map.get(feature);
        // A feature entry that is not a Map is treated like a missing one, so the method returns
        // false instead of throwing ClassCastException.
        Map featureMap = obj instanceof Map ? (Map) obj : null;
        Object hasReplay = featureMap != null ? featureMap.get("has_replay") : null;
        if (hasReplay instanceof Boolean) {
            return ((Boolean) hasReplay).booleanValue();
        }
        return false;
    }

    /**
     * Returns a fresh Z2.x_2 builder with an empty text, a RectShape and the "sans-serif-light"
     * typeface already set; every call creates a new builder, so callers may change it freely.
     */
    public static Z2.x_2 newTextDrawableBuilder() {
        Z2.x_2 builder = new Z2.x_2();
        builder.a = "";
        builder.b = -7829368;
        builder.f = -1;
        builder.c = 0;
        builder.e = new RectShape();
        // Style 0 passed to Typeface.create is Typeface.NORMAL.
        Typeface typeface = Typeface.create("sans-serif-light", 0);
        builder.d = typeface;
        builder.g = -1;
        builder.h = false;
        return builder;
    }

    /**
     * Validates a half-open range [fromIndex, toIndex) against a size. Bounds are checked first,
     * so fromIndex 2, toIndex 5, size 4 throws IndexOutOfBoundsException, while fromIndex 3,
     * toIndex 1, size 5 passes that check and throws IllegalArgumentException.
     */
    public static void checkRangeIndexes(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
        }
        // An empty range with fromIndex equal to toIndex, such as 2 to 2, passes both checks.
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException(R7.a_2.i("fromIndex: ", fromIndex, " > toIndex: ", toIndex));
        }
    }

    /**
     * Builds a multipart form-data part whose only header is Content-Disposition. For example,
     * name "file" and file name "a.txt" give: form-data; name="file"; filename="a.txt".
     */
    public static okhttp3.MultipartBody.Part createFormDataPart(String name, String fileName, RequestBody body) {
        // t.h_2.c supplies the StringBuilder that already starts with "form-data; name=".
        StringBuilder builder = t.h_2.c("form-data; name=");
        appendQuotedString(builder, name);
        // A null file name leaves out the filename attribute, giving a plain form field.
        if (fileName != null) {
            builder.append("; filename=");
            appendQuotedString(builder, fileName);
        }
        String disposition = builder.toString();
        okhttp3.Headers.Builder headersBuilder = new okhttp3.Headers.Builder();
        // addUnsafeNonAscii lets names with non-ASCII characters through without OkHttp's header
        // value check throwing.
        headersBuilder.addUnsafeNonAscii("Content-Disposition", disposition);
        okhttp3.Headers headers = headersBuilder.build();
        // MultipartBody.Part rejects its own Content-Type and Content-Length headers, because
        // those values come from the body when the part is written; these checks enforce the same
        // rule before Part.create.
        if (headers.get("Content-Type") != null) {
            throw new IllegalArgumentException("Unexpected header: Content-Type".toString());
        }
        if (headers.get("Content-Length") == null) {
            return okhttp3.MultipartBody.Part.create(headers, body);
        }
        throw new IllegalArgumentException("Unexpected header: Content-Length".toString());
    }

    /**
     * Pool factory: every call returns a new, empty, mutable list, so no two pool entries share
     * one list.
     */
    @Override
    public Object create() {
        return new ArrayList<>();
    }

    @Override
    public File h(Set set) {
        return null;
    }

    @Override
    public File b(File file) {
        return null;
    }

    @Override
    public File c(boolean forceNewFile) {
        return null;
    }

    @Override
    public void update(byte[] bytes, Object value, MessageDigest messageDigest) {
    }

    @Override
    public void a(Context context) {
    }

    @Override
    public C7.i_2 e() {
        return new C7.i_2();
    }

    @Override
    public void j() {
    }

    @Override
    public File i() {
        return null;
    }

    @Override
    public void f() {
    }

    /**
     * Maps a Java TLS protocol name to OkHttp's TlsVersion. The switch on hashCode narrows the
     * choice, and equals then confirms the exact string, so a different string with a colliding
     * hash still falls through to the exception.
     */
    public static TlsVersion parseTlsVersion(String javaName) {
        TlsVersion tlsVersion;
        // Each branch accepts only one exact name, "SSLv3", "TLSv1", "TLSv1.1", "TLSv1.2" or
        // "TLSv1.3", and matching is case-sensitive.
        int hashCode = javaName.hashCode();
        if (hashCode != 79201641) {
            if (hashCode != 79923350) {
                switch (hashCode) {
                    case -503070503:
                        tlsVersion = "TLSv1.1".equals(javaName) ? TlsVersion.TLS_1_1 : null;
                        if (tlsVersion != null) {
                            return tlsVersion;
                        }
                        break;
                    case -503070502:
                        tlsVersion = "TLSv1.2".equals(javaName) ? TlsVersion.TLS_1_2 : null;
                        if (tlsVersion != null) {
                            return tlsVersion;
                        }
                        break;
                    case -503070501:
                        tlsVersion = "TLSv1.3".equals(javaName) ? TlsVersion.TLS_1_3 : null;
                        if (tlsVersion != null) {
                            return tlsVersion;
                        }
                        break;
                }
            } else {
                tlsVersion = "TLSv1".equals(javaName) ? TlsVersion.TLS_1_0 : null;
                if (tlsVersion != null) {
                    return tlsVersion;
                }
            }
        } else {
            tlsVersion = "SSLv3".equals(javaName) ? TlsVersion.SSL_3_0 : null;
            if (tlsVersion != null) {
                return tlsVersion;
            }
        }
        // Reached for every unknown name, including case variants such as "tlsv1.2".
        throw new IllegalArgumentException("Unexpected TLS version: ".concat(javaName));
    }

    /**
     * Parses a JSON text holding "signal", "timestamp", "signal_name", "message" and "stacktrace",
     * all required. Unlike the g8 parsers, failures are not wrapped: a missing key throws
     * NullPointerException, and text that is not an object throws IllegalStateException.
     */
    public static L7.e_2 parseSignal(String str) {
        // Malformed JSON text makes Gson's parser throw JsonSyntaxException before any field is
        // read.
        JsonObject json = com.google.gson.JsonParser.parseString(str).getAsJsonObject();
        int signal = json.get("signal").getAsInt();
        long timestamp = json.get("timestamp").getAsLong();
        String signalName = json.get("signal_name").getAsString();
        String message = json.get("message").getAsString();
        String stacktrace = json.get("stacktrace").getAsString();
        return new L7.e_2(signal, timestamp, signalName, message, stacktrace);
    }

    /**
     * Stores the elevation and current padding flags on the rounded drawable, and updates the
     * card's content padding to match.
     */
    public void setCardElevation(a1.k_2 cardViewDelegate, float elevation) {
        q.a_2 drawable = getRoundRectDrawable(cardViewDelegate);
        boolean useCompatPadding = ((CardView) cardViewDelegate.k).getUseCompatPadding();
        boolean preventCornerOverlap = cardViewDelegate.m();
        // The drawable is changed and redrawn only when elevation, compat padding or
        // corner-overlap prevention differs from what it already holds, which avoids needless
        // invalidation on repeat calls.
        if (elevation != drawable.e || drawable.f != useCompatPadding || drawable.g != preventCornerOverlap) {
            drawable.e = elevation;
            drawable.f = useCompatPadding;
            drawable.g = preventCornerOverlap;
            drawable.b(null);
            // invalidateSelf asks the drawable's host to redraw it with the new values.
            drawable.invalidateSelf();
        }
        // Without compat padding the padding is reset to zero on all four sides, and the method
        // returns early.
        if (!((CardView) cardViewDelegate.k).getUseCompatPadding()) {
            cardViewDelegate.u(0, 0, 0, 0);
            return;
        }
        // The drawable is read again after the update, so e now holds the new elevation and a the
        // corner value passed to q.b_2.
        q.a_2 paddedDrawable = getRoundRectDrawable(cardViewDelegate);
        float maxElevation = paddedDrawable.e;
        float radius = paddedDrawable.a;
        // Padding values are rounded up, so 3.2 becomes 4; horizontal and vertical padding are
        // each applied to both opposite sides.
        int horizontalPadding = (int) Math.ceil(q.b_2.a(maxElevation, radius, cardViewDelegate.m()));
        int verticalPadding = (int) Math.ceil(q.b_2.b(maxElevation, radius, cardViewDelegate.m()));
        cardViewDelegate.u(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
    }

    /**
     * Flattens a thread DTO into a Chat as seen by the given user. Every missing string becomes ""
     * and every missing list becomes empty, so a null DTO still yields a Chat. Values that depend
     * on the user, such as title, unread state and read time, are computed against userId.
     */
    public Chat toChatThread(ChatThreadDTO chatThreadDTO, String userId) {
        String id = chatThreadDTO != null ? chatThreadDTO.getId() : null;
        if (id == null) {
            id = "";
        }
        String termId = chatThreadDTO != null ? chatThreadDTO.getTermId() : null;
        if (termId == null) {
            termId = "";
        }
        String classId = chatThreadDTO != null ? chatThreadDTO.getClassId() : null;
        if (classId == null) {
            classId = "";
        }
        String channel = chatThreadDTO != null ? chatThreadDTO.getChannel() : null;
        if (channel == null) {
            channel = "";
        }
        String title = chatThreadDTO != null ? chatThreadDTO.getTitle() : null;
        if (title == null) {
            title = "";
        }
        // Everyone except userId feeds the fallback title; with participants [me, Ann, Bo], only
        // Ann and Bo are joined.
        List<ParticipantDTO> participants = chatThreadDTO != null ? chatThreadDTO.getParticipants() : null;
        kotlin.collections.EmptyList emptyList = kotlin.collections.EmptyList.INSTANCE;
        Iterable participantIterable = (Iterable) (participants == null ? emptyList : participants);
        ArrayList otherParticipants = new ArrayList();
        for (Object participant : participantIterable) {
            if (!Intrinsics.areEqual(((ParticipantDTO) participant).getUserId(), userId)) {
                otherParticipants.add(participant);
            }
        }
        // Names are joined with "," using ParticipantLabels.PARTICIPANT_LABEL for each entry, and
        // the limit -1 means no truncation. chatTitle keeps a non-empty title and otherwise uses
        // this joined string.
        String displayTitle = chatTitle(title, kotlin.collections.CollectionsKt.joinToString(otherParticipants, ",", "", "", -1, "...", ParticipantLabels.PARTICIPANT_LABEL));
        String attachmentCount = chatThreadDTO != null ? chatThreadDTO.getAttachmentCount() : null;
        if (attachmentCount == null) {
            attachmentCount = "";
        }
        MessageDTO lastMessageSent = chatThreadDTO != null ? chatThreadDTO.getLastMessageSent() : null;
        String content = lastMessageSent != null ? lastMessageSent.getContent() : null;
        if (content == null) {
            content = "";
        }
        List<ParticipantDTO> threadParticipants = chatThreadDTO != null ? chatThreadDTO.getParticipants() : null;
        List participantList;
        if (threadParticipants != null) {
            // Every participant, including the user, is mapped with mapParticipant for the
            // participant list, unlike the filtered list used for the title.
            ArrayList mappedParticipants = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(threadParticipants, 10));
            for (ParticipantDTO participantDTO : threadParticipants) {
                mappedParticipants.add(mapParticipant(this, participantDTO));
            }
            participantList = mappedParticipants;
        } else {
            participantList = emptyList;
        }
        MessageDTO lastMessageSent2 = chatThreadDTO != null ? chatThreadDTO.getLastMessageSent() : null;
        String createdAt = lastMessageSent2 != null ? lastMessageSent2.getCreatedAt() : null;
        if (createdAt == null) {
            createdAt = "";
        }
        // In a chat of at most two people this is the type of the participant who is not the user.
        String participantType;
        if (chatThreadDTO != null) {
            List<ParticipantDTO> pairParticipants = chatThreadDTO.getParticipants();
            if (pairParticipants != null) {
                // Groups with more than two participants are set aside, so a three-person chat
                // gets "" as its type.
                if (pairParticipants.size() > 2) {
                    pairParticipants = null;
                }
                if (pairParticipants != null) {
                    Iterator iterator = pairParticipants.iterator();
                    Object next;
                    // Skips entries whose userId equals the user and stops at the first other
                    // participant; with [me, Ann], the type comes from Ann, and with [me] alone,
                    // none is found and the type becomes "".
                    do {
                        if (!iterator.hasNext()) {
                            next = null;
                            break;
                        }
                        next = iterator.next();
                    } while (Intrinsics.areEqual(((ParticipantDTO) next).getUserId(), userId));
                    ParticipantDTO otherParticipant = (ParticipantDTO) next;
                    participantType = otherParticipant != null ? otherParticipant.getParticipantType() : null;
                } else {
                    participantType = null;
                }
            } else {
                participantType = null;
            }
        } else {
            participantType = null;
        }
        if (participantType == null) {
            participantType = "";
        }
        List<ParticipantDTO> countedParticipants = chatThreadDTO != null ? chatThreadDTO.getParticipants() : null;
        // The total participant count is taken before any filtering; a null list passes null to
        // Ub.c_2.C0.
        int participantCount = Ub.c_2.C0(countedParticipants != null ? Integer.valueOf(countedParticipants.size()) : null);
        Boolean unreadMessages = chatThreadDTO != null ? chatThreadDTO.getUnreadMessages() : null;
        MessageDTO lastMessageSent3 = chatThreadDTO != null ? chatThreadDTO.getLastMessageSent() : null;
        ParticipantDTO createdBy = lastMessageSent3 != null ? lastMessageSent3.getCreatedBy() : null;
        // Unread state counts only when someone else sent the last message; if the user sent it,
        // null is passed in place of the DTO flag.
        boolean hasUnread = Ub.c_2.F0(!Intrinsics.areEqual(createdBy != null ? createdBy.getUserId() : null, userId) ? unreadMessages : null);
        Integer unreadMessagesCount = chatThreadDTO != null ? chatThreadDTO.getUnreadMessagesCount() : null;
        MessageDTO lastMessageSent4 = chatThreadDTO != null ? chatThreadDTO.getLastMessageSent() : null;
        ParticipantDTO createdBy2 = lastMessageSent4 != null ? lastMessageSent4.getCreatedBy() : null;
        // The unread count follows the same rule, so the user's own last message never produces an
        // unread badge from this count.
        int unreadCount = Ub.c_2.C0(!Intrinsics.areEqual(createdBy2 != null ? createdBy2.getUserId() : null, userId) ? unreadMessagesCount : null);
        Integer flaggedMessageCount = chatThreadDTO != null ? chatThreadDTO.getFlaggedMessageCount() : null;
        MessageDTO lastMessageSent5 = chatThreadDTO != null ? chatThreadDTO.getLastMessageSent() : null;
        ParticipantDTO createdBy3 = lastMessageSent5 != null ? lastMessageSent5.getCreatedBy() : null;
        // Flagged count uses the same sender check as the unread values.
        int flaggedCount = Ub.c_2.C0(!Intrinsics.areEqual(createdBy3 != null ? createdBy3.getUserId() : null, userId) ? flaggedMessageCount : null);
        // Each group's four strings default to "" on their own, and a null group entry yields a
        // ChatGroup made entirely of empty strings.
        List<ChatGroupDTO> groups = chatThreadDTO != null ? chatThreadDTO.getGroups() : null;
        List groupList;
        if (groups != null) {
            ArrayList mappedGroups = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(groups, 10));
            for (ChatGroupDTO chatGroupDTO : groups) {
                String groupId = chatGroupDTO != null ? chatGroupDTO.getId() : null;
                if (groupId == null) {
                    groupId = "";
                }
                String name = chatGroupDTO != null ? chatGroupDTO.getName() : null;
                if (name == null) {
                    name = "";
                }
                String groupParticipantType = chatGroupDTO != null ? chatGroupDTO.getParticipantType() : null;
                if (groupParticipantType == null) {
                    groupParticipantType = "";
                }
                String membersCount = chatGroupDTO != null ? chatGroupDTO.getMembersCount() : null;
                if (membersCount == null) {
                    membersCount = "";
                }
                mappedGroups.add(new ChatGroup(groupId, name, groupParticipantType, membersCount));
            }
            groupList = mappedGroups;
        } else {
            groupList = emptyList;
        }
        MessageDTO lastMessageSent6 = chatThreadDTO != null ? chatThreadDTO.getLastMessageSent() : null;
        // Flag state and flag details both come from the last message only, not from the thread as
        // a whole.
        boolean flagged = Ub.c_2.F0(lastMessageSent6 != null ? lastMessageSent6.isFlagged() : null);
        MessageDTO lastMessageSent7 = chatThreadDTO != null ? chatThreadDTO.getLastMessageSent() : null;
        FlagDetailsDTO flagDetails = lastMessageSent7 != null ? lastMessageSent7.getFlagDetails() : null;
        List<ParticipantDTO> wardParticipants = chatThreadDTO != null ? chatThreadDTO.getParticipants() : null;
        // Gathers "First Last" for every ward of every participant into one flat list, in
        // participant order, with duplicates kept; a ward with a null name part shows "null" there
        // through string concatenation.
        ArrayList wardNames = new ArrayList();
        if (wardParticipants != null) {
            ArrayList addResults = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(wardParticipants, 10));
            for (ParticipantDTO participantDTO : wardParticipants) {
                List<WardDTO> wards = participantDTO.getWards();
                ArrayList wardResults;
                if (wards != null) {
                    wardResults = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(wards, 10));
                    for (WardDTO wardDTO : wards) {
                        // The Boolean returned by each add is collected only as a by-product of
                        // the mapping style; the names themselves go into wardNames.
                        wardResults.add(Boolean.valueOf(wardNames.add(wardDTO.getFirstName() + " " + wardDTO.getLastName())));
                    }
                } else {
                    wardResults = null;
                }
                addResults.add(wardResults);
            }
        }
        MessageDTO lastMessageSent8 = chatThreadDTO != null ? chatThreadDTO.getLastMessageSent() : null;
        ParticipantDTO createdBy4 = lastMessageSent8 != null ? lastMessageSent8.getCreatedBy() : null;
        String firstName = createdBy4 != null ? createdBy4.getFirstName() : null;
        if (firstName == null) {
            firstName = "";
        }
        MessageDTO lastMessageSent9 = chatThreadDTO != null ? chatThreadDTO.getLastMessageSent() : null;
        ParticipantDTO createdBy5 = lastMessageSent9 != null ? lastMessageSent9.getCreatedBy() : null;
        String lastName = createdBy5 != null ? createdBy5.getLastName() : null;
        // Sender name is first and last name joined by a space; with both missing, it is a single
        // space.
        String senderName = W_2.r(firstName, " ", lastName == null ? "" : lastName);
        String threadType = chatThreadDTO != null ? chatThreadDTO.getThreadType() : null;
        // Threads without a type are labelled "THREAD_TYPE_DEFAULT", not left empty.
        if (threadType == null) {
            threadType = "THREAD_TYPE_DEFAULT";
        }
        Long lastMessageReadAt;
        if (chatThreadDTO != null) {
            List<ParticipantDTO> readParticipants = chatThreadDTO.getParticipants();
            if (readParticipants != null) {
                Iterator iterator = readParticipants.iterator();
                Object next;
                // This search is the opposite of the pair search above: it stops at the entry
                // whose userId equals the user, so read time and translation come from the user's
                // own participant record.
                do {
                    if (!iterator.hasNext()) {
                        next = null;
                        break;
                    }
                    next = iterator.next();
                } while (!Intrinsics.areEqual(((ParticipantDTO) next).getUserId(), userId));
                ParticipantDTO currentUser = (ParticipantDTO) next;
                lastMessageReadAt = currentUser != null ? currentUser.getLastMessageReadAt() : null;
            } else {
                lastMessageReadAt = null;
            }
        } else {
            lastMessageReadAt = null;
        }
        // A user who is not among the participants gets a null read time, which Ub.c_2.D0 then
        // converts to a long.
        long readAt = Ub.c_2.D0(lastMessageReadAt);
        Boolean translateMessages;
        if (chatThreadDTO != null) {
            List<ParticipantDTO> translateParticipants = chatThreadDTO.getParticipants();
            if (translateParticipants != null) {
                Iterator iterator = translateParticipants.iterator();
                Object next;
                do {
                    if (!iterator.hasNext()) {
                        next = null;
                        break;
                    }
                    next = iterator.next();
                } while (!Intrinsics.areEqual(((ParticipantDTO) next).getUserId(), userId));
                ParticipantDTO currentUser = (ParticipantDTO) next;
                translateMessages = currentUser != null ? currentUser.getTranslateMessages() : null;
            } else {
                translateMessages = null;
            }
        } else {
            translateMessages = null;
        }
        boolean translate = Ub.c_2.F0(translateMessages);
        // The banner flag is read from the thread itself, while the translate flag above comes
        // from the user's participant record.
        boolean showTranslateBanner = Ub.c_2.F0(chatThreadDTO != null ? chatThreadDTO.getShowTranslateBanner() : null);
        return new Chat(id, termId, classId, channel, displayTitle, attachmentCount, content, participantList, createdAt, hasUnread, unreadCount, participantType, participantCount, flaggedCount, groupList, flagged, flagDetails, wardNames, senderName, threadType, readAt, translate, showTranslateBanner);
    }

    /**
     * Returns the title unless it is empty, in which case the participant-based title is used; for
     * example, ("", "Ann,Bo") gives "Ann,Bo". Both values are logged through Timber first.
     */
    public static String chatTitle(String title, String participantsTitle) {
        timber.log.Timber.Forest.i(A.i_2.g("Chat title = Title: ", title, ", participantsTitle = ", participantsTitle));
        if (title.length() <= 0) {
            title = null;
        }
        return title == null ? participantsTitle : title;
    }

    /**
     * Maps a chat list DTO page into Chats: it filters and converts the threads, copies the page
     * tokens with "" defaults, and reads the totals from the page info.
     */
    public Chats toChatList(ChatListDTO chatListDTO, String userId) {
        Number totalPages = null;
        List<ChatThreadDTO> chatThreads = chatListDTO != null ? chatListDTO.getChatThreads() : null;
        List threads;
        if (chatThreads != null) {
            ArrayList filteredThreads = new ArrayList();
            for (Object obj : chatThreads) {
                List<ParticipantDTO> participants = ((ChatThreadDTO) obj).getParticipants();
                // singleOrNull is non-null only for a list with exactly one element, so threads
                // with a single participant are dropped; threads with none, two or more, or a null
                // list are kept.
                if ((participants != null ? (ParticipantDTO) kotlin.collections.CollectionsKt.singleOrNull(participants) : null) == null) {
                    filteredThreads.add(obj);
                }
            }
            ArrayList mappedThreads = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(filteredThreads, 10));
            for (Object obj : filteredThreads) {
                mappedThreads.add(toChatThread((ChatThreadDTO) obj, userId));
            }
            threads = mappedThreads;
        } else {
            threads = null;
        }
        // A missing thread list becomes an empty list, so callers never receive null threads.
        List threadList = threads == null ? kotlin.collections.EmptyList.INSTANCE : threads;
        String nextPageToken = chatListDTO != null ? chatListDTO.getNextPageToken() : null;
        if (nextPageToken == null) {
            nextPageToken = "";
        }
        String previousPageToken = chatListDTO != null ? chatListDTO.getPreviousPageToken() : null;
        if (previousPageToken == null) {
            previousPageToken = "";
        }
        RoomsMetaResponse pageInfo = chatListDTO != null ? chatListDTO.getPageInfo() : null;
        String totalItems = pageInfo != null ? pageInfo.getTotalItems() : null;
        Integer totalItemCount;
        // Totals arrive as strings and go through Integer.parseInt, so a non-numeric value such as
        // "ten" throws NumberFormatException out of this method.
        if (totalItems != null) {
            totalItemCount = Integer.valueOf(Integer.parseInt(totalItems));
        } else {
            totalItemCount = null;
        }
        int itemCount = Ub.c_2.C0(totalItemCount);
        if (chatListDTO != null) {
            RoomsMetaResponse pagesInfo = chatListDTO.getPageInfo();
            if (pagesInfo != null) {
                String pages = pagesInfo.getTotalPages();
                if (pages != null) {
                    totalPages = Integer.valueOf(Integer.parseInt(pages));
                }
            }
        }
        // With no page info, the page count defaults to 1 rather than 0.
        Number defaultPages = 1;
        int pageCount = (totalPages == null ? defaultPages : totalPages).intValue();
        return new Chats(itemCount, pageCount, nextPageToken, previousPageToken, threadList);
    }

    /**
     * Converts one participant DTO into a Participant, defaulting every string to "". It maps
     * guardians recursively and builds a wards label from the participant's own wards, or for a
     * guardian without wards through the branch below.
     */
    public static Participant mapParticipant(ChatDao chatDao, ParticipantDTO participantDTO) {
        kotlin.collections.EmptyList emptyList = kotlin.collections.EmptyList.INSTANCE;
        String userId = participantDTO != null ? participantDTO.getUserId() : null;
        String wardsLabel = "";
        if (userId == null) {
            userId = "";
        }
        String firstName = participantDTO != null ? participantDTO.getFirstName() : null;
        if (firstName == null) {
            firstName = "";
        }
        String lastName = participantDTO != null ? participantDTO.getLastName() : null;
        if (lastName == null) {
            lastName = "";
        }
        String email = participantDTO != null ? participantDTO.getEmail() : null;
        if (email == null) {
            email = "";
        }
        String avatarUrl = participantDTO != null ? participantDTO.getAvatarUrl() : null;
        if (avatarUrl == null) {
            avatarUrl = "";
        }
        String participantType = participantDTO != null ? participantDTO.getParticipantType() : null;
        if (participantType == null) {
            participantType = "";
        }
        // Guardians are mapped with this same method, so nested guardian lists are converted to
        // any depth the DTO holds.
        List<ParticipantDTO> guardians = participantDTO != null ? participantDTO.getGuardians() : null;
        List guardianList;
        if (guardians != null) {
            ArrayList mappedGuardians = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(guardians, 10));
            for (ParticipantDTO guardian : guardians) {
                mappedGuardians.add(mapParticipant(chatDao, guardian));
            }
            guardianList = mappedGuardians;
        } else {
            guardianList = null;
        }
        if (guardianList == null) {
            guardianList = emptyList;
        }
        // Each ward becomes "First Last"; a null list becomes empty, which sends control into the
        // no-wards branch below.
        List<WardDTO> wards = participantDTO != null ? participantDTO.getWards() : null;
        List wardNames;
        if (wards != null) {
            ArrayList names = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(wards, 10));
            for (WardDTO wardDTO : wards) {
                names.add(wardDTO.getFirstName() + " " + wardDTO.getLastName());
            }
            wardNames = names;
        } else {
            wardNames = null;
        }
        if (wardNames == null) {
            wardNames = emptyList;
        }
        // Without wards the label stays "" unless the participant type is
        // "PARTICIPANT_TYPE_GUARDIAN" or "guardian", the only two spellings accepted.
        if (wardNames.isEmpty()) {
            String type = participantDTO != null ? participantDTO.getParticipantType() : null;
            if (Intrinsics.areEqual(type, "PARTICIPANT_TYPE_GUARDIAN") || Intrinsics.areEqual(type, "guardian")) {
                // Collects the participants that list themselves among their own guardians.
                ArrayList matchingParticipants = new ArrayList();
                Iterator iterator = emptyList.iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    ParticipantDTO candidate = (ParticipantDTO) next;
                    List candidateGuardians = candidate.getGuardians();
                    if (candidateGuardians == null) {
                        candidateGuardians = emptyList;
                    }
                    Iterable guardianIterable = (Iterable) candidateGuardians;
                    if (guardianIterable instanceof Collection && ((Collection) guardianIterable).isEmpty()) {
                        continue;
                    }
                    for (ParticipantDTO guardian : (Iterable<ParticipantDTO>) guardianIterable) {
                        if (Intrinsics.areEqual(guardian.getUserId(), candidate.getUserId())) {
                            matchingParticipants.add(next);
                            break;
                        }
                    }
                }
                if (!matchingParticipants.isEmpty()) {
                    wardsLabel = kotlin.collections.CollectionsKt.joinToString(matchingParticipants, ", ", "", "", -1, "...", ParticipantLabels.GUARDIAN_LABEL);
                }
            }
        } else {
            // Ward names are joined with ", " and no transform; for example, ["Ann Lee", "Bo Lee"]
            // gives "Ann Lee, Bo Lee".
            wardsLabel = kotlin.collections.CollectionsKt.joinToString((Iterable) wardNames, ", ", "", "", -1, "...", null);
        }
        // The last read time and translate flag come straight from the DTO, through Ub.c_2.D0 and
        // Ub.c_2.F0.
        long lastReadAt = Ub.c_2.D0(participantDTO != null ? participantDTO.getLastMessageReadAt() : null);
        boolean translate = Ub.c_2.F0(participantDTO != null ? participantDTO.getTranslateMessages() : null);
        return new Participant(userId, firstName, lastName, avatarUrl, email, participantType, guardianList, wardsLabel, lastReadAt, translate);
    }

    /**
     * Maps form response DTOs to Responses, defaulting every string to "" and every missing list
     * to empty; a null input list returns an empty list.
     */
    public static List mapFormResponses(List list) {
        List emptyList = kotlin.collections.EmptyList.INSTANCE;
        ArrayList responses = null;
        // Output order and size match the input, including null entries, each of which becomes a
        // Responses with empty fields.
        if (list != null) {
            responses = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
            for (ResponsesDTO responsesDTO : (Iterable<ResponsesDTO>) list) {
                String id = responsesDTO != null ? responsesDTO.getId() : null;
                if (id == null) {
                    id = "";
                }
                AttributesDTO attributes = responsesDTO != null ? responsesDTO.getAttributes() : null;
                String createdAt = attributes != null ? attributes.getCreatedAt() : null;
                if (createdAt == null) {
                    createdAt = "";
                }
                AttributesDTO attributes2 = responsesDTO != null ? responsesDTO.getAttributes() : null;
                String updatedAt = attributes2 != null ? attributes2.getUpdatedAt() : null;
                if (updatedAt == null) {
                    updatedAt = "";
                }
                AttributesDTO attributes3 = responsesDTO != null ? responsesDTO.getAttributes() : null;
                String studentName = attributes3 != null ? attributes3.getStudentName() : null;
                if (studentName == null) {
                    studentName = "";
                }
                AttributesDTO attributes4 = responsesDTO != null ? responsesDTO.getAttributes() : null;
                String guardianName = attributes4 != null ? attributes4.getGuardianName() : null;
                if (guardianName == null) {
                    guardianName = "";
                }
                AttributesDTO attributes5 = responsesDTO != null ? responsesDTO.getAttributes() : null;
                String title = attributes5 != null ? attributes5.getTitle() : null;
                if (title == null) {
                    title = "";
                }
                AttributesDTO attributes6 = responsesDTO != null ? responsesDTO.getAttributes() : null;
                String typeOfElement = attributes6 != null ? attributes6.getTypeOfElement() : null;
                if (typeOfElement == null) {
                    typeOfElement = "";
                }
                AttributesDTO attributes7 = responsesDTO != null ? responsesDTO.getAttributes() : null;
                int position = Ub.c_2.C0(attributes7 != null ? attributes7.getPosition() : null);
                AttributesDTO attributes8 = responsesDTO != null ? responsesDTO.getAttributes() : null;
                List<String> answers = attributes8 != null ? attributes8.getAnswers() : null;
                ArrayList answerList;
                if (answers != null) {
                    answerList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(answers, 10));
                    for (String answer : answers) {
                        // Null answers inside the list are kept as "" rather than dropped, so
                        // answer positions line up with the input.
                        if (answer == null) {
                            answer = "";
                        }
                        answerList.add(answer);
                    }
                } else {
                    answerList = null;
                }
                // A missing answers list becomes an empty list, never null.
                List answerValues = answerList == null ? emptyList : answerList;
                AttributesDTO attributes9 = responsesDTO != null ? responsesDTO.getAttributes() : null;
                CertificateOfCompletionDTO certificateOfCompletionDTO = attributes9 != null ? attributes9.getCertificateOfCompletionDTO() : null;
                String uniqueId = certificateOfCompletionDTO != null ? certificateOfCompletionDTO.getUniqueId() : null;
                if (uniqueId == null) {
                    uniqueId = "";
                }
                AttributesDTO attributes10 = responsesDTO != null ? responsesDTO.getAttributes() : null;
                CertificateOfCompletionDTO certificateOfCompletionDTO2 = attributes10 != null ? attributes10.getCertificateOfCompletionDTO() : null;
                String userId = certificateOfCompletionDTO2 != null ? certificateOfCompletionDTO2.getUserId() : null;
                if (userId == null) {
                    userId = "";
                }
                AttributesDTO attributes11 = responsesDTO != null ? responsesDTO.getAttributes() : null;
                CertificateOfCompletionDTO certificateOfCompletionDTO3 = attributes11 != null ? attributes11.getCertificateOfCompletionDTO() : null;
                String ipAddress = certificateOfCompletionDTO3 != null ? certificateOfCompletionDTO3.getIpAddress() : null;
                if (ipAddress == null) {
                    ipAddress = "";
                }
                AttributesDTO attributes12 = responsesDTO != null ? responsesDTO.getAttributes() : null;
                CertificateOfCompletionDTO certificateOfCompletionDTO4 = attributes12 != null ? attributes12.getCertificateOfCompletionDTO() : null;
                String acceptedAt = certificateOfCompletionDTO4 != null ? certificateOfCompletionDTO4.getAcceptedAt() : null;
                if (acceptedAt == null) {
                    acceptedAt = "";
                }
                AttributesDTO attributes13 = responsesDTO != null ? responsesDTO.getAttributes() : null;
                CertificateOfCompletionDTO certificateOfCompletionDTO5 = attributes13 != null ? attributes13.getCertificateOfCompletionDTO() : null;
                String sentAt = certificateOfCompletionDTO5 != null ? certificateOfCompletionDTO5.getSentAt() : null;
                if (sentAt == null) {
                    sentAt = "";
                }
                AttributesDTO attributes14 = responsesDTO != null ? responsesDTO.getAttributes() : null;
                CertificateOfCompletionDTO certificateOfCompletionDTO6 = attributes14 != null ? attributes14.getCertificateOfCompletionDTO() : null;
                String signedAt = certificateOfCompletionDTO6 != null ? certificateOfCompletionDTO6.getSignedAt() : null;
                if (signedAt == null) {
                    signedAt = "";
                }
                AttributesDTO attributes15 = responsesDTO != null ? responsesDTO.getAttributes() : null;
                CertificateOfCompletionDTO certificateOfCompletionDTO7 = attributes15 != null ? attributes15.getCertificateOfCompletionDTO() : null;
                String viewedAt = certificateOfCompletionDTO7 != null ? certificateOfCompletionDTO7.getViewedAt() : null;
                if (viewedAt == null) {
                    viewedAt = "";
                }
                // The certificate object is always built, even when the DTO has no certificate; in
                // that case all seven fields are "".
                CertificateOfCompletion certificate = new CertificateOfCompletion(uniqueId, userId, ipAddress, acceptedAt, sentAt, signedAt, viewedAt);
                // Only the response-related attributes are filled; the unused parameters are null,
                // 0 or false, and the final int goes to the constructor as given.
                Attributes responseAttributes = new Attributes(null, null, null, createdAt, updatedAt, null, null, null, null, null, answerValues, position, studentName, guardianName, title, typeOfElement, null, null, false, certificate, 14712807);
                responses.add(new Responses(id, responseAttributes, null, 4));
            }
        }
        // A null input list leaves responses null, which is replaced here by the empty list.
        return responses != null ? responses : emptyList;
    }

    /**
     * Maps a form DTO to a Form, with "" for missing strings and empty lists for missing class and
     * student ids; a null DTO still returns a Form.
     */
    public static Form toFormModel(FormDTO formDTO) {
        AttributesDTO attributes;
        AttributesDTO attributes2;
        AttributesDTO attributes3;
        AttributesDTO attributes4;
        AttributesDTO attributes5;
        AttributesDTO attributes6;
        AttributesDTO attributes7;
        AttributesDTO attributes8;
        String id = formDTO != null ? formDTO.getId() : null;
        if (id == null) {
            id = "";
        }
        // Each attribute is fetched through its own null check of the DTO and its attributes, so a
        // missing attributes object gives the default for every field.
        String name = (formDTO == null || (attributes8 = formDTO.getAttributes()) == null) ? null : attributes8.getName();
        if (name == null) {
            name = "";
        }
        String status = (formDTO == null || (attributes7 = formDTO.getAttributes()) == null) ? null : attributes7.getStatus();
        if (status == null) {
            status = "";
        }
        String closeDate = (formDTO == null || (attributes6 = formDTO.getAttributes()) == null) ? null : attributes6.getCloseDate();
        if (closeDate == null) {
            closeDate = "";
        }
        String url = (formDTO == null || (attributes5 = formDTO.getAttributes()) == null) ? null : attributes5.getUrl();
        if (url == null) {
            url = "";
        }
        String description = (formDTO == null || (attributes4 = formDTO.getAttributes()) == null) ? null : attributes4.getDescription();
        if (description == null) {
            description = "";
        }
        List classIds = (formDTO == null || (attributes3 = formDTO.getAttributes()) == null) ? null : attributes3.getClassIds();
        // The same empty list instance serves as the default for both id lists.
        List emptyList = kotlin.collections.EmptyList.INSTANCE;
        if (classIds == null) {
            classIds = emptyList;
        }
        List studentIds = (formDTO == null || (attributes2 = formDTO.getAttributes()) == null) ? null : attributes2.getStudentIds();
        if (studentIds == null) {
            studentIds = emptyList;
        }
        String publishDate = (formDTO == null || (attributes = formDTO.getAttributes()) == null) ? null : attributes.getPublishDate();
        if (publishDate == null) {
            publishDate = "";
        }
        // Only form-level attributes are set here; response-specific ones stay null, 0 or false.
        Attributes formAttributes = new Attributes(name, classIds, closeDate, null, null, description, publishDate, status, studentIds, url, null, 0, null, null, null, null, null, null, false, null, 33524696);
        ResponsesDTO responses = formDTO != null ? formDTO.getResponses() : null;
        MetaDTO meta = responses != null ? responses.getMeta() : null;
        String completed = meta != null ? meta.getCompleted() : null;
        if (completed == null) {
            completed = "";
        }
        responses = formDTO != null ? formDTO.getResponses() : null;
        meta = responses != null ? responses.getMeta() : null;
        String pending = meta != null ? meta.getPending() : null;
        if (pending == null) {
            pending = "";
        }
        responses = formDTO != null ? formDTO.getResponses() : null;
        meta = responses != null ? responses.getMeta() : null;
        String total = meta != null ? meta.getTotal() : null;
        // Completed, pending and total counts stay strings, each "" when the meta or the value is
        // missing.
        Meta2 responsesMeta = new Meta2(completed, pending, total != null ? total : "");
        Responses formResponses = new Responses(null, null, responsesMeta, 3);
        return new Form(id, formAttributes, new Metrics(), new Relationships(), formResponses, 0);
    }

    /**
     * Builds the UI model of a news article, adding a formatted date, a channel list and a post
     * type derived from the article's flags.
     */
    public static NewsArticleUI2 toNewsArticleUI(NewsArticle newsArticle) {
        long id = newsArticle.getId();
        String title = newsArticle.getTitle();
        String content = newsArticle.getContent();
        String scheduledAt = newsArticle.getScheduledAt();
        // The display date is two renderings of scheduledAt from y0_2.L and y0_2.N, joined by " |
        // ".
        String formattedDate = W_2.r(y0_2.L(1, newsArticle.getScheduledAt()), " | ", y0_2.N(newsArticle.getScheduledAt(), false));
        long authorId = newsArticle.getAuthorId();
        String profileName = newsArticle.getProfileName();
        long profileId = newsArticle.getProfileId();
        String profileAvatar = newsArticle.getProfileAvatar();
        String link = newsArticle.getLink();
        String imageDescription = newsArticle.getImageDescription();
        String coverImage = newsArticle.getCoverImage();
        boolean approved = newsArticle.getApproved();
        boolean toFacebook = newsArticle.getToFacebook();
        boolean toTwitter = newsArticle.getToTwitter();
        // Channels are added in a fixed order, TWITTER before FACEBOOK, and only for flags that
        // are set, so an article with neither flag has an empty list.
        ArrayList channels = new ArrayList();
        if (newsArticle.getToTwitter()) {
            channels.add(ChannelGridItem.TWITTER);
        }
        if (newsArticle.getToFacebook()) {
            channels.add(ChannelGridItem.FACEBOOK);
        }
        List channelList = kotlin.collections.CollectionsKt.toList(channels);
        // Approval takes precedence: an unapproved article is Pending even if it is scheduled; an
        // approved one is Scheduled or Posted according to isScheduled.
        PostType postType = !newsArticle.getApproved() ? PostType.Pending : newsArticle.isScheduled() ? PostType.Scheduled : PostType.Posted;
        List<String> tagNames = newsArticle.getTagNames();
        boolean canUserApprove = newsArticle.getCanUserApprove();
        boolean scheduled = newsArticle.isScheduled();
        boolean archived = newsArticle.getArchived();
        return new NewsArticleUI2(id, title, content, scheduledAt, formattedDate, authorId, profileName, profileId, profileAvatar, link, imageDescription, coverImage, approved, toFacebook, toTwitter, channelList, postType, tagNames, false, canUserApprove, scheduled, archived, 262144);
    }

    /**
     * Builds the event editing UI model, computing display dates, epoch millis and, for events
     * that are not all-day, start and end times in the locale's AM/PM pattern.
     */
    public static CreateEventUI toCreateEventUI(Event event) {
        long id = event.getId();
        String title = event.getTitle();
        String description = event.getDescription();
        // Display dates and millis are both derived from the same startAt and endAt strings
        // through y0_2.J and y0_2.q.
        String startDate = y0_2.J(event.getStartAt(), true, false);
        String endDate = y0_2.J(event.getEndAt(), true, false);
        long startMillis = y0_2.q(event.getStartAt());
        long endMillis = y0_2.q(event.getEndAt());
        boolean allDay = event.getAllDay();
        String startTime;
        String endTime;
        // All-day events keep both times as "".
        if (event.getAllDay()) {
            startTime = "";
            endTime = "";
        } else {
            String startAt = event.getStartAt();
            Locale locale = Locale.getDefault();
            endTime = "";
            startTime = y0_2.G(startAt, y0_2.O().getTimeAmPmPattern(), false, locale);
        }
        // For timed events the end time replaces the "" set in the branch above, so both times are
        // filled only when allDay is false.
        if (!event.getAllDay()) {
            String endAt = event.getEndAt();
            Locale locale = Locale.getDefault();
            endTime = y0_2.G(endAt, y0_2.O().getTimeAmPmPattern(), false, locale);
        }
        String venue = event.getVenue();
        String latitude = event.getLatitude();
        String longitude = event.getLongitude();
        // Filter names are copied into a new list, so later changes to the event's list do not
        // reach the UI model.
        Iterable<String> filterNames = (Iterable) event.getFilterNames();
        ArrayList filters = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(filterNames, 10));
        for (String filterName : filterNames) {
            filters.add(filterName);
        }
        return new CreateEventUI(id, title, description, startMillis, startDate, endMillis, endDate, allDay, startTime, endTime, 0L, venue, latitude, longitude, filters);
    }

    /**
     * Reverse of toNewsArticleUI: it copies the stored fields back. The formatted date, channel
     * list and post type are dropped, because toNewsArticleUI derives them again from scheduledAt
     * and the flags.
     */
    public static NewsArticle toNewsArticle(NewsArticleUI2 newsArticleUI2) {
        return new NewsArticle(newsArticleUI2.id, newsArticleUI2.title, newsArticleUI2.content, newsArticleUI2.scheduledAt, newsArticleUI2.authorId, newsArticleUI2.profileName, newsArticleUI2.profileId, newsArticleUI2.profileAvatar, newsArticleUI2.link, newsArticleUI2.imageDescription, newsArticleUI2.coverImage, newsArticleUI2.approved, newsArticleUI2.toFacebook, newsArticleUI2.toTwitter, newsArticleUI2.tagNames, newsArticleUI2.canUserApprove, newsArticleUI2.isScheduled, newsArticleUI2.archived);
    }

    /**
     * Each Filter in the list becomes a SelectionElementWithLong carrying its id and name, in list
     * order.
     */
    public static SelectionElements toSelectionElements(List list) {
        Iterable iterable = kotlin.collections.EmptyList.INSTANCE;
        ArrayList selected = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            Filter filter = (Filter) it.next();
            selected.add(new SelectionElementWithLong(filter.id, filter.name, null, false, 12));
        }
        Iterable iterable2 = (Iterable) list;
        ArrayList elements = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable2, 10));
        Iterator it2 = iterable2.iterator();
        while (it2.hasNext()) {
            Filter filter2 = (Filter) it2.next();
            elements.add(new SelectionElementWithLong(filter2.id, filter2.name, null, false, 12));
        }
        return new SelectionElements(elements, selected);
    }

    /**
     * Reverse of toSelectionElements. An element that is not a SelectionElementWithLong has no id,
     * so it gets -1; for example, a plain element named "All" becomes Filter(-1, "All").
     */
    public static ArrayList toOptionList(List list) {
        Iterable iterable = (Iterable) list;
        ArrayList options = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            SelectionElement selectionElement = (SelectionElement) it.next();
            options.add(new Filter(selectionElement instanceof SelectionElementWithLong ? ((SelectionElementWithLong) selectionElement).id : -1L, selectionElement.getName()));
        }
        return options;
    }

    /** OkHttp's media type patterns (MediaType's TYPE_SUBTYPE and PARAMETER). */
    private static final java.util.regex.Pattern TYPE_SUBTYPE = java.util.regex.Pattern.compile("([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)/([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)");

    /**
     * Group 1 is the parameter name, group 2 an unquoted token value and group 3 a double-quoted
     * value without its quotes; because the name=value part is optional, a lone ";" also matches.
     */
    private static final java.util.regex.Pattern PARAMETER = java.util.regex.Pattern.compile(";\\s*(?:([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)=(?:([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)|\"([^\"]*)\"))?");

    /** The peer certificates as the function the Handshake constructor takes. */
    private static kotlin.jvm.functions.Function0<List<Certificate>> peerCertificatesFn(List peerCertificates) {
        // The lambda captures the list passed in, so each call returns that same list object.
        return () -> peerCertificates;
    }

    /** Appends the key in double quotes, escaping line breaks and quotes (OkHttp's appendQuotedString). */
    private static void appendQuotedString(StringBuilder builder, String key) {
        builder.append('"');
        // For example, the key a"b\n becomes "a%22b%0A", so the value cannot end the quoted string
        // or split the header line.
        for (int i = 0; i < key.length(); i++) {
            char ch = key.charAt(i);
            if (ch == '\n') {
                builder.append("%0A");
            } else if (ch == '\r') {
                builder.append("%0D");
            } else if (ch == '"') {
                builder.append("%22");
            } else {
                builder.append(ch);
            }
        }
        builder.append('"');
    }

    /** FormRepository's mapper.toForm: the form DTO as the app's form. */
    public Form toForm(FormDTO form) {
        // Only delegates, so a null DTO still yields a Form with default values.
        return toFormModel(form);
    }

    /** FormRepository's mapper.toResponses: the response DTOs as the app's responses. */
    public List<Responses> toResponses(List<ResponsesDTO> responses) {
        // A null list yields an empty list.
        return mapFormResponses(responses);
    }

    /** ChatThreadMapFlow's cache.mapChat: the thread DTO as a chat, seen by the user (toChatThread). */
    public Chat mapChat(ChatThreadDTO chatThreadDTO, String userId) {
        // Delegates with the same user id, so the same per-user rules apply to a single thread.
        return toChatThread(chatThreadDTO, userId);
    }

    /** ChatListMapFlow's cache.mapChats: the list DTO as chats, seen by the user (toChatList). */
    public Chats mapChats(ChatListDTO chatListDTO, String userId) {
        // Threads with a single participant are dropped by the delegate, so the result may hold
        // fewer chats than the DTO.
        return toChatList(chatListDTO, userId);
    }

    /**
     * ChatRepository2.saveChats: the stored row of a chat, like ChatRepository.saveChatThread (each
     * group stored as its own JSON string, the flag details column by column).
     */
    public app.chat.storage.ChatEntity toChatEntity(Chat chat) {
        // Each group is serialized on its own with a fresh Gson instance, so the row holds one
        // JSON string per group in list order.
        ArrayList groups = new ArrayList();
        for (ChatGroup group : chat.groups) {
            groups.add(new com.google.gson.Gson().toJson(group));
        }
        // When the chat has no flag details, all four flag columns are stored as null.
        FlagDetailsDTO flagDetails = chat.flagDetails;
        // An empty attachment count is stored as 0; any other value goes through Integer.parseInt,
        // so a non-numeric string throws NumberFormatException.
        return new app.chat.storage.ChatEntity(chat.id, chat.termId, chat.classId, chat.channel, chat.title,
                chat.attachmentCount.isEmpty() ? 0 : Integer.parseInt(chat.attachmentCount), chat.lastMessageSent, chat.lastMessageSentAt, chat.unreadMessages,
                chat.unreadMessagesCount, chat.chatType, chat.totalParticipants, chat.flaggedMessageCount, groups,
                chat.isFlagged, flagDetails != null ? flagDetails.getStatus() : null,
                flagDetails != null ? flagDetails.getResolvedAt() : null,
                flagDetails != null ? flagDetails.getMessageFlagId() : null,
                flagDetails != null ? flagDetails.getResolutionType() : null, chat.wards, chat.sentBy, chat.threadType,
                chat.lastMessageReadAt, chat.showTranslateBanner);
    }

    /**
     * ChatRepository2.saveChats: the stored rows of a thread's participants; a participant without a
     * wards label is labelled with the participants that list it as guardian (like ChatRepository's
     * toParticipantEntity).
     */
    public List<app.chat.storage.ParticipantEntity> toParticipantEntities(String threadId, List<Participant> participants) {
        // Produces one row per participant, in input order, each tagged with the thread id.
        ArrayList<app.chat.storage.ParticipantEntity> entities = new ArrayList<>();
        for (Participant participant : participants) {
            String wards = participant.wards;
            // A participant that already has a wards label keeps it; only an empty label is
            // rebuilt from the other participants.
            if (wards.isEmpty()) {
                ArrayList<String> names = new ArrayList<>();
                // Every participant of the thread, including this one, is checked for listing this
                // participant's userId among its guardians.
                for (Participant ward : participants) {
                    for (Object guardian : ward.guardians) {
                        // A break after the first match keeps a ward from being named twice when
                        // it lists the same guardian more than once.
                        if (Intrinsics.areEqual(((Participant) guardian).userId, participant.userId)) {
                            names.add(ward.fullName);
                            break;
                        }
                    }
                }
                // For example, a guardian listed by wards Ann Lee and Bo Lee gets "Ann Lee, Bo
                // Lee"; if no one lists it, the label stays "".
                wards = String.join(", ", names);
            }
            // The rebuilt label goes only into the row; the Participant passed in is left
            // unchanged.
            entities.add(new app.chat.storage.ParticipantEntity(participant.userId, threadId, participant.firstName,
                    participant.lastName, participant.email, participant.avatarUrl, participant.participantType, wards,
                    participant.translateMessages));
        }
        return entities;
    }
}
