/*
 * Gathers analytics context for the signed-in user and the chosen account and passes it to the
 * Amplitude client and the log. User, account, visitor id, client id and session key live in
 * MutableStateFlows that the setters update and logSession prints. initialize must run before
 * resetSession, setUserData or an Amplitude trackEvent, since each of these throws
 * UninitializedPropertyAccessException while amplitude is unset. setUserData sets the client id
 * that later session keys and each enrichment read, so account setters called before it build keys
 * that begin with "::".
 */
package app.analytics3;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.analytics.Analytics;
import dispatchers.DispatchersProvider;
import app.preferences.PreferencesRepository;

import com.branelor.core.ProjectKeys;
import com.google.crypto.tink.shaded.protobuf.W_2;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsTracker implements Analytics {
    /**
     * Built by initialize; stays null until then.
     */
    public g1.e_2 amplitude;
    /**
     * Stored by initialize; no other method of this class reads it.
     */
    public Context context;
    public final ProjectKeys keys;
    /**
     * userFlow and accountFlow hold HashMaps of user and account properties; both are null until
     * first set and again after resetSession.
     */
    public final MutableStateFlow userFlow;
    public final MutableStateFlow accountFlow;
    public final MutableStateFlow visitorIdFlow;
    /**
     * Starts as "" rather than null and is kept by resetSession, so it is always a string when a
     * session key is built.
     */
    public final MutableStateFlow clientIdFlow;
    /**
     * Holds clientId::prefix+id as built by updateSessionKey.
     */
    public final MutableStateFlow sessionKeyFlow;
    public final StateFlow appVersionFlow;

    public AnalyticsTracker(DispatchersProvider dispatchersProvider, ProjectKeys projectKeys, PreferencesRepository preferencesRepository) {
        Intrinsics.checkNotNullParameter(dispatchersProvider, "dispatchers");
        Intrinsics.checkNotNullParameter(preferencesRepository, "preferences");
        this.keys = projectKeys;
        this.userFlow = StateFlowKt.MutableStateFlow(null);
        this.accountFlow = StateFlowKt.MutableStateFlow(null);
        this.visitorIdFlow = StateFlowKt.MutableStateFlow(null);
        this.clientIdFlow = StateFlowKt.MutableStateFlow("");
        this.sessionKeyFlow = StateFlowKt.MutableStateFlow(null);
        // This flow is shared with every AmplitudeEnrichment built in setUserData.
        this.appVersionFlow = preferencesRepository.setUrnAndObserve("");
    }

    /**
     * Clears user, visitor id, session key and account but keeps the client id. It then launches
     * n1.c_2 with a null in the place where setUserData passes the visitor id, and launches
     * g1.d_2, both on amplitude's c with context d.
     */
    public final void resetSession() {
        this.userFlow.setValue(null);
        this.visitorIdFlow.setValue(null);
        this.sessionKeyFlow.setValue(null);
        this.accountFlow.setValue(null);
        g1.e_2 amplitude = this.amplitude;
        if (amplitude == null) {
            Intrinsics.throwUninitializedPropertyAccessException("amplitude");
            throw null;
        }
        kotlinx.coroutines.BuildersKt.launch(amplitude.c, amplitude.d, kotlinx.coroutines.CoroutineStart.DEFAULT, new n1.c_2(amplitude, null, null));
        kotlinx.coroutines.BuildersKt.launch(amplitude.c, amplitude.d, kotlinx.coroutines.CoroutineStart.DEFAULT, new g1.d_2(amplitude, null));
    }

    public final void updateSessionKey(String prefix, String id) {
        // Example: client "c1", prefix "MS-" and id "42" give "c1::MS-42"; before setUserData the
        // same call gives "::MS-42".
        String sessionKey = clientIdFlow.getValue() + "::" + prefix + id;
        MutableStateFlow mutableStateFlow = this.sessionKeyFlow;
        if (Intrinsics.areEqual(mutableStateFlow.getValue(), sessionKey)) {
            return;
        }
        mutableStateFlow.setValue(sessionKey);
    }

    /**
     * Keys the session by the account id with prefix MS-, then adds Name to the current account
     * map, changing that map in place when one exists.
     */
    public final void trackAccount(String accountId, String accountName) {
        Intrinsics.checkNotNullParameter(accountId, "accountID");
        Intrinsics.checkNotNullParameter(accountName, "accountName");
        updateSessionKey("MS-", accountId);
        MutableStateFlow mutableStateFlow = this.accountFlow;
        HashMap hashMap = (HashMap) mutableStateFlow.getValue();
        if (hashMap == null) {
            hashMap = new HashMap();
        }
        hashMap.put("Name", accountName);
        timber.log.Timber.Forest.i("Analytics Account Data: " + hashMap);
        mutableStateFlow.setValue(hashMap);
    }

    /**
     * Sends parentOrgId with "SchoolId" to Q7.b_2.b().k and adds the parent org id and name to the
     * account map; unlike trackAccount it leaves the session key as it is.
     */
    public final void setParentOrg(String parentOrgId, String parentOrgName) {
        Intrinsics.checkNotNullParameter(parentOrgId, "parentOrgId");
        Intrinsics.checkNotNullParameter(parentOrgName, "parentOrgName");
        Q7.b_2.b().k(parentOrgId, "SchoolId");
        MutableStateFlow mutableStateFlow = this.accountFlow;
        HashMap hashMap = (HashMap) mutableStateFlow.getValue();
        if (hashMap == null) {
            hashMap = new HashMap();
        }
        hashMap.put("Parent_org_id", parentOrgId);
        hashMap.put("Parent_org_name", parentOrgName);
        timber.log.Timber.Forest.i("Analytics Account Data: " + hashMap);
        mutableStateFlow.setValue(hashMap);
    }

    /**
     * Stores accountName as the account Name; unlike trackAccount it writes no log line.
     */
    public final void setRootAccount(String accountId, String accountName) {
        Intrinsics.checkNotNullParameter(accountId, "accountID");
        Intrinsics.checkNotNullParameter(accountName, "accountName");
        updateSessionKey("R-", (String) this.clientIdFlow.getValue());
        MutableStateFlow mutableStateFlow = this.accountFlow;
        HashMap hashMap = (HashMap) mutableStateFlow.getValue();
        if (hashMap == null) {
            hashMap = new HashMap();
        }
        hashMap.put("Name", accountName);
        mutableStateFlow.setValue(hashMap);
    }

    public final void setUserData(String userId, String clientId, String languagePreference, Map roles) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(clientId, "clientId");
        Intrinsics.checkNotNullParameter(languagePreference, "languagePreference");
        Intrinsics.checkNotNullParameter(roles, "roles");
        // The visitor id is the part of userId after its first colon, or all of userId if it has
        // none: "u:abc" gives "abc" and "a:b:c" gives "b:c".
        String visitorId = kotlin.text.StringsKt.substringAfter(userId, ":", userId);
        this.visitorIdFlow.setValue(visitorId);
        MutableStateFlow mutableStateFlow = this.userFlow;
        HashMap hashMap = (HashMap) mutableStateFlow.getValue();
        if (hashMap == null) {
            hashMap = new HashMap();
        }
        // Email is always stored as an empty string. Each role is then added under a key W_2.p
        // builds from "role_" and the role's key, replacing any same-keyed entry.
        hashMap.put("Email", "");
        Set<Map.Entry> entrySet = roles.entrySet();
        ArrayList arrayList = new ArrayList(entrySet.size());
        for (Map.Entry entry : entrySet) {
            arrayList.add(hashMap.put(W_2.p("role_", entry.getKey()), entry.getValue()));
        }
        // From here on, updateSessionKey and each AmplitudeEnrichment read this client id.
        this.clientIdFlow.setValue(clientId);
        mutableStateFlow.setValue(hashMap);
        LinkedHashMap eventProps = new LinkedHashMap();
        // RoomsUserType is the "rooms" role upper-cased with Locale.ROOT, so "teacher" gives
        // "TEACHER" whatever the device locale; a missing role gives "".
        String rooms = (String) roles.get("rooms");
        String upperCase = rooms != null ? rooms.toUpperCase(Locale.ROOT) : null;
        if (upperCase == null) {
            upperCase = "";
        }
        eventProps.put("RoomsUserType", upperCase);
        // userId and the RoomsUserType property go to g7.b_2.a(null).p; the media and rooms roles
        // and the client id then go to Q7.b_2.b().k, each with its own key name.
        g7.b_2.a(null).p(userId, null, null, eventProps);
        Q7.b_2.b().k(roles.get("media"), "media");
        Q7.b_2.b().k(roles.get("rooms"), "rooms");
        Q7.b_2.b().k(clientId, "client_id");
        timber.log.Timber.Forest.i("Analytics User Data: " + hashMap + ", Visitor ID: " + userId + ", Client Id: " + clientId);
        g1.e_2 amplitude = this.amplitude;
        if (amplitude == null) {
            Intrinsics.throwUninitializedPropertyAccessException("amplitude");
            throw null;
        }
        // Launches n1.c_2 with the visitor id. Each call then hands a new enrichment to
        // amplitude.a, with the language cut at the first "-": "en-US" gives "en" and "fr" stays
        // "fr".
        kotlinx.coroutines.BuildersKt.launch(amplitude.c, amplitude.d, kotlinx.coroutines.CoroutineStart.DEFAULT, new n1.c_2(amplitude, visitorId, null));
        g1.e_2 amplitude2 = this.amplitude;
        if (amplitude2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("amplitude");
            throw null;
        }
        amplitude2.a(new AmplitudeEnrichment(this.clientIdFlow, this.appVersionFlow, kotlin.text.StringsKt.substringBefore(languagePreference, "-", languagePreference)));
    }

    /**
     * Returns early when Name already equals name. Otherwise it copies the current user map into a
     * new HashMap, sets Name, and publishes the new map.
     */
    public final void setUserName(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        MutableStateFlow mutableStateFlow = this.userFlow;
        Map map = (HashMap) mutableStateFlow.getValue();
        if (Intrinsics.areEqual(map != null ? map.get("Name") : null, name)) {
            return;
        }
        HashMap hashMap = new HashMap();
        Map map2 = (HashMap) mutableStateFlow.getValue();
        if (map2 != null) {
            Set<Map.Entry> entrySet = map2.entrySet();
            ArrayList arrayList = new ArrayList(entrySet.size());
            for (Map.Entry entry : entrySet) {
                arrayList.add(hashMap.put(entry.getKey(), entry.getValue()));
            }
        }
        hashMap.put("Name", name);
        timber.log.Timber.Forest.i("Analytics User Data: " + hashMap);
        mutableStateFlow.setValue(hashMap);
    }

    /**
     * Routes by the destination's value. DataDog sends a CUSTOM event to Q7.b_2.b().g, Pendo only
     * logs, and Amplitude sends an o1.a_2 with the name in L. Any other SubmissionStatus does
     * nothing.
     */
    public final void trackEvent(String eventName, Map properties, SubmissionStatus submissionStatus) {
        Intrinsics.checkNotNullParameter(submissionStatus, "trackingSystem");
        if (Intrinsics.areEqual(submissionStatus, DataDogSystem.a)) {
            Q7.b_2.b().g(Q7.d_2.CUSTOM, eventName, properties);
        } else if (Intrinsics.areEqual(submissionStatus, PendoSystem.a)) {
            timber.log.Timber.Forest.i("Track " + eventName + ":" + properties);
        } else if (Intrinsics.areEqual(submissionStatus, AmplitudeSystem.a)) {
            o1.a_2 pipelineData = new o1.a_2();
            pipelineData.L = eventName;
            // Copied, so keys later added to M, for example by AmplitudeEnrichment.a, do not reach
            // the caller's map.
            pipelineData.M = new LinkedHashMap(properties);
            g1.e_2 amplitude = this.amplitude;
            if (amplitude != null) {
                amplitude.d(pipelineData);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("amplitude");
                throw null;
            }
        }
    }

    /**
     * A selected class is tracked as the Rooms account: the session key clientId::R-clientId and the
     * class name as the account "Name" (setRootAccount, the tracker's only two-name setter no other
     * path calls).
     */
    public final void setClassInfo(String classId, String className) {
        setRootAccount(classId, className);
    }

    /**
     * A selected room is tracked like a selected class: as the Rooms account, under the room's id
     * and name (BrivoNorSelector).
     */
    public final void setCurrentRoom(String roomId, String roomName) {
        setRootAccount(roomId, roomName);
    }

    /** Logs the session after the class selection, as the login does once it is done. */
    public final void logClassSelected() {
        logSession();
    }

    /**
     * Logs the current visitor id, session key, user map and account map, printing null for any
     * that is unset.
     */
    public final void logSession() {
        timber.log.Timber.Forest forestTree = timber.log.Timber.Forest;
        Object value = this.visitorIdFlow.getValue();
        Object value2 = this.sessionKeyFlow.getValue();
        Object value3 = this.userFlow.getValue();
        Object value4 = this.accountFlow.getValue();
        forestTree.i("Analytics Session: " + value + ", " + value2 + ", " + value3 + ", " + value4);
    }

    /**
     * Sets up tracking at the application's start: keeps the context and builds the Amplitude
     * client with the production or the debug key. Datadog's RUM monitor (Q7.b_2.b()) and SDK core
     * (g7.b_2.a(null)) are handed out on first use, so they need nothing here.
     */
    public final void initialize(Context context, boolean isProduction) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        // A second call builds a new client and replaces the first.
        this.amplitude = new g1.e_2(isProduction ? this.keys.getAmplitudeProd() : this.keys.getAmplitudeDebug(), context);
    }
}
