package app.metrics

import app.analytics.Analytics
import tracking.AnalyticsTracker

/** Logs a product event with the tracking system left at its default (Amplitude, as AnalyticsTracker.logEvent). */
fun Analytics.logEvent(eventName: String, properties: Map<String, *>) {
    AnalyticsTracker.logEvent(this, eventName, properties)
}
