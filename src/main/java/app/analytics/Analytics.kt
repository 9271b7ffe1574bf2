package app.analytics

import app.analytics3.SubmissionStatus

/**
 * The app's analytics as repositories and view models hold it; AnalyticsTracker implements it and
 * sends each event to the tracking system the call names.
 */
interface Analytics {

    fun trackEvent(eventName: String, properties: Map<*, *>?, trackingSystem: SubmissionStatus)

    fun resetSession()

    fun logEvent(eventName: String, properties: Map<String, Any?>, trackingSystem: SubmissionStatus) =
        trackEvent(eventName, properties, trackingSystem)

    fun track(eventName: String, properties: Map<String, Any?>, trackingSystem: SubmissionStatus) =
        trackEvent(eventName, properties, trackingSystem)

    /**
     * Drops the signed-in user's data on logout.
     */
    fun clear() = resetSession()
}
