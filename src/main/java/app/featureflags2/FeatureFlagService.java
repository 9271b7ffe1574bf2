/*
 * Retrofit interface that fetches feature flags for one actor as a map from flag name to value,
 * declared as a Kotlin suspend function seen from Java.
 */
package app.featureflags2;

import retrofit2.Response;

import retrofit2.http.GET;
import retrofit2.http.Query;

import java.util.Map;

import kotlin.coroutines.Continuation;

public interface FeatureFlagService {
    /**
     * The leading slash resolves against the host root, not the base URL's path. A null actorId
     * omits the actor_id query parameter.
     */
    @GET("/feature_flags")
    Object getFeatureFlags(@Query("actor_id") String actorId, Continuation<? super Response<Map<String, Object>>> continuation);
}
