/*
 * Retrofit service with three HTTP calls under the v4 path: read a user's preferences, replace
 * them with PUT, and fetch the current session. Each method takes a Kotlin Continuation and
 * returns the Retrofit Response. Callers read the status code from that Response, because a
 * non-success reply does not throw.
 */
package app.session;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.PUT;

import com.branelor.media.info.provider.models.ModeratedUserPostsPreferencesBody;
import com.branelor.media.info.provider.models.ModeratedUserPostsPreferencesResponse;
import com.branelor.media.info.provider.models.SessionInfoDTO;

import kotlin.coroutines.Continuation;

public interface PreferencesApi {
    @GET("v4/users/{user_id}/preferences")
    Object getUserPreferences(@Path("user_id") final String userId, Continuation<? super Response<ModeratedUserPostsPreferencesResponse>> continuation);

    @GET("v4/sessions")
    Object getSessions(Continuation<? super Response<SessionInfoDTO>> continuation);

    @PUT("v4/users/{user_id}/preferences")
    Object updateUserPreferences(@Path("user_id") String userId, @Body ModeratedUserPostsPreferencesBody body, Continuation<? super Response<Object>> continuation);
}
