package threads

import app.analytics.Analytics
import tracking.AllDestinations

/** Sends the event to every tracking system. */
fun Analytics.trackEvent(eventName: String, properties: Map<String, *>, destinations: AllDestinations) =
    destinations.track(this, eventName, properties)
