package app.featureflags2;

import network.ApiResponse;

import requests.GetRequest;
import requests.QueryParam;

import java.util.Map;

import kotlin.coroutines.Continuation;

/**
 * Retrofit-style service whose single call is a suspending request and resolves through the
 * continuation rather than the return value.
 */
public interface FeatureFlagService {
    /**
     * The actor id is sent as the "actor_id" query parameter on this path.
     */
    @GetRequest("/feature_flags")
    Object getFeatureFlags(@QueryParam("actor_id") String actorId, Continuation<? super ApiResponse<Map<String, Object>>> continuation);
}
