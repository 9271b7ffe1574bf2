/*
 * Wraps an Analytics instance in a public final field and rejects null through Kotlin's parameter
 * check; both values of the int argument run the same check and assignment.
 */
package app.analytics;

import kotlin.jvm.internal.Intrinsics;

import app.analytics.Analytics;

public final class AnalyticsHolder {
    public final Analytics tracker;

    public AnalyticsHolder(Analytics analytics, int i) {
        if (i != 1) {
            Intrinsics.checkNotNullParameter(analytics, "acmeAnalytics");
            this.tracker = analytics;
        } else {
            Intrinsics.checkNotNullParameter(analytics, "acmeAnalytics");
            this.tracker = analytics;
        }
    }
}
