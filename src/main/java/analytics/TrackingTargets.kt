package analytics

import app.analytics3.AmplitudeSystem
import app.analytics3.SubmissionStatus

/**
 * The tracking system of the screens' product events (snake_case names such as
 * "form_responses_viewed"): Amplitude, the default tracking.AnalyticsTracker uses for them.
 */
val TrackingTarget: SubmissionStatus
    get() = AmplitudeSystem.a
