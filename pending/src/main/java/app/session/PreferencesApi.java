package app.session;

import network.ApiResponse;
import retrofit2.http.Body;
import http.GetRequest;
import retrofit2.http.Path;
import http.PutRequest;

import com.branelor.media.info.provider.models.ModeratedUserPostsPreferencesBody;
import com.branelor.media.info.provider.models.ModeratedUserPostsPreferencesResponse;
import com.branelor.media.info.provider.models.SessionInfoDTO;

import kotlin.coroutines.Continuation;

/**
 * Suspend-style endpoints under v4; each result arrives wrapped in an ApiResponse through the
 * continuation.
 */
public interface PreferencesApi {
    @GetRequest("v4/users/{user_id}/preferences")
    Object getUserPreferences(@Path("user_id") final String userId, Continuation<? super ApiResponse<ModeratedUserPostsPreferencesResponse>> continuation);

    @GetRequest("v4/sessions")
    Object getSessions(Continuation<? super ApiResponse<SessionInfoDTO>> continuation);

    /**
     * Writes the same user_id path that getUserPreferences reads, so both must be given the same
     * id form.
     */
    @PutRequest("v4/users/{user_id}/preferences")
    Object updateUserPreferences(@Path("user_id") String userId, @Body ModeratedUserPostsPreferencesBody body, Continuation<? super ApiResponse<Object>> continuation);
}
