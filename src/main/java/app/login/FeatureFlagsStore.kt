package app.login

import app.featureflags2.FeatureFlagService
import flagmanager.FeatureFlagsManager
import java.io.IOException
import retrofit2.Response

/**
 * Loads the feature flags of [clientId] (the `actor_id` of the feature_flags request) and writes each
 * one to the app's FeatureFlags, as the login flow does after the profile fetch. A failed request
 * (network error or an unsuccessful response) returns before any flag changes, and the login goes on.
 */
suspend fun FeatureFlagsManager.store(clientId: String) {
    val service = remoteSource.repository as FeatureFlagService
    val response: Response<Map<String, Any?>> = try {
        service.getFeatureFlags(clientId)
    } catch (e: IOException) {
        return
    }
    if (!response.isSuccessful) return
    response.body()?.forEach { (name, value) -> if (value != null) flagManager.storeFlag(value, name) }
}
