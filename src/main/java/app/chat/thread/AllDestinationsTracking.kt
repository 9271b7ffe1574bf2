package app.chat.thread

import app.analytics.Analytics
import tracking.AllDestinations

/** Sends the event to every tracking system. */
fun Analytics.track(eventName: String, properties: Map<String, *>, destinations: AllDestinations) =
    destinations.track(this, eventName, properties)

/**
 * The thread events sent without naming systems (CreateThreadAction's "message_thread_created") go to every
 * tracking system, as the thread's other events ("message_thread_viewed") do.
 */
fun Analytics.track(eventName: String, properties: Map<String, *>) = track(eventName, properties, AllDestinations)
