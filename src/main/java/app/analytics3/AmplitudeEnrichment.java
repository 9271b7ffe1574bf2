/*
 * Adds fixed app and user properties to each Amplitude event before it is sent: application name,
 * app version and client id go into the event's M map, user type and language preference into its
 * N map. AnalyticsTracker.setUserData builds one with its own client-id and app-version flows, so
 * a() reads their current values each time it runs rather than values captured at construction.
 * getType reports the Enrichment stage, and the two lifecycle callbacks only check their argument.
 */
package app.analytics3;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class AmplitudeEnrichment implements p1.i_2 {
    public final StateFlow clientId;
    public final StateFlow appVersion;
    public final String languagePreference;

    public AmplitudeEnrichment(MutableStateFlow clientId, StateFlow appVersion, String languagePreference) {
        Intrinsics.checkNotNullParameter(clientId, "clientId");
        Intrinsics.checkNotNullParameter(appVersion, "appVersion");
        this.clientId = clientId;
        this.appVersion = appVersion;
        this.languagePreference = languagePreference;
    }

    @Override
    public final o1.a_2 a(o1.a_2 pipelineData) {
        Map map = pipelineData.M;
        // A null or empty M is swapped for a fresh LinkedHashMap; putAll then overwrites any event
        // keys with the same names.
        if (map == null || map.isEmpty()) {
            pipelineData.M = new LinkedHashMap();
        }
        Map map2 = pipelineData.M;
        if (map2 != null) {
            map2.putAll(kotlin.collections.MapsKt.mapOf(new kotlin.Pair("application_name", "TSM"), new kotlin.Pair("application_version", this.appVersion.getValue()), new kotlin.Pair("client_id", this.clientId.getValue())));
        }
        // N is never created here, so the user properties are added only when N already exists.
        Map map3 = pipelineData.N;
        if (map3 != null) {
            map3.putAll(kotlin.collections.MapsKt.mapOf(new kotlin.Pair("user_type", "staff"), new kotlin.Pair("language_preference", this.languagePreference)));
        }
        timber.log.Timber.Forest forestTree = timber.log.Timber.Forest;
        forestTree.getClass();
        // Tag the next log entry on every registered logger
        {
            timber.log.Timber.Forest.tag("Amplitude");
        }
        // Logged under the "Amplitude" tag set just above.
        forestTree.i(pipelineData.a() + "  /n" + pipelineData.M);
        return pipelineData;
    }

    @Override
    public final p1.h_2 getType() {
        return p1.h_2.Enrichment;
    }

    @Override
    public final void c(n1.d_2 amplitude) {
        Intrinsics.checkNotNullParameter(amplitude, "amplitude");
    }

    @Override
    public final void b(n1.d_2 amplitude) {
        Intrinsics.checkNotNullParameter(amplitude, "<set-?>");
    }
}
