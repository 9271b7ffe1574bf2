package tracking;

import app.analytics.Analytics;
import app.analytics3.AmplitudeSystem;

import java.util.Map;

/**
 * Static entry points for view-model event logging with the tracking system left at its default:
 * the product events (snake_case names such as "delete", "archive") go to Amplitude, as
 * AuthRepository's "logged_in" does.
 */
public final class AnalyticsTracker {

    private AnalyticsTracker() {
    }

    public static void logEvent(Analytics analytics, String eventName, Map<String, ?> properties) {
        analytics.logEvent(eventName, properties, AmplitudeSystem.a);
    }

    public static void track(Analytics analytics, String eventName, Map<String, ?> properties) {
        analytics.track(eventName, properties, AmplitudeSystem.a);
    }
}
