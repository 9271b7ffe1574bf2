package tracking

import app.analytics.Analytics
import app.analytics3.AmplitudeSystem
import app.analytics3.DataDogSystem
import app.analytics3.PendoSystem

/**
 * Marks an event that goes to every tracking system (Datadog, Pendo and Amplitude) rather than to one.
 */
object AllDestinations {
    fun track(analytics: Analytics, eventName: String, properties: Map<String, *>) {
        analytics.trackEvent(eventName, properties, DataDogSystem.a)
        analytics.trackEvent(eventName, properties, PendoSystem.a)
        analytics.trackEvent(eventName, properties, AmplitudeSystem.a)
    }
}

/** The threads screen's name for [AllDestinations]. */
val AllProviders: AllDestinations
    get() = AllDestinations
