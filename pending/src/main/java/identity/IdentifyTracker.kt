package identity

import analytics.AnalyticsClient
import analytics.AnalyticsConfig
import storage.InterceptedIdentify

/**
 * Re-records the identifies held in the regular storage and in the identify intercept storage
 */
class IdentifyTracker(val amplitude: AnalyticsClient) {

    /**
     * Copies each storage that is an [InterceptedIdentify] into a new one built from the current configuration
     */
    suspend fun flushIdentifies() {
        val config = amplitude.config as AnalyticsConfig
        val userKey = amplitude.userKey
        val normalStorage = amplitude.storage
        // Each storage is handled on its own; a storage that is not an InterceptedIdentify is
        // skipped.
        run {
            val interceptedIdentify = normalStorage as? InterceptedIdentify
            if (interceptedIdentify != null) {
                // The new storage takes its name and key from the current config but keeps the
                // enriched event of the old one.
                val targetStorage = InterceptedIdentify(config.instanceName, config.apiKey, userKey, interceptedIdentify.enrichedEvent)
                IdentifyRecorder(targetStorage, interceptedIdentify, userKey).record()
            }
        }

        // Same step for the intercept storage; it runs after the regular storage has been
        // recorded.
        run {
            val interceptedIdentify = amplitude.identifyInterceptStorage as? InterceptedIdentify
            if (interceptedIdentify != null) {
                val targetStorage = InterceptedIdentify(config.instanceName, config.apiKey, userKey, interceptedIdentify.enrichedEvent)
                IdentifyRecorder(targetStorage, interceptedIdentify, userKey).record()
            }
        }
    }
}
