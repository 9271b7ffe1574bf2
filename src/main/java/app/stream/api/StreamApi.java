/*
 * Retrofit declaration of the stream endpoints, written for Kotlin suspend calls: each method
 * takes a Continuation and yields a Response so callers can inspect HTTP status as well as the
 * parsed body.
 */
package app.stream.api;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import com.branelor.thrillshare.stream.provider.repository.remote.models.SeenByInfoDTO;
import com.branelor.thrillshare.stream.provider.repository.remote.models.StreamDetailsDTO;
import com.branelor.thrillshare.stream.provider.repository.remote.models.StreamIdsRequestBody;
import com.branelor.thrillshare.stream.provider.repository.remote.models.StreamResponseDTO;
import com.branelor.thrillshare.stream.provider.repository.remote.models.TranslatePostRequestDTO;
import com.branelor.thrillshare.stream.provider.repository.remote.models.TranslatedStreamPostResponseDTO;

import kotlin.coroutines.Continuation;

public interface StreamApi {

    /**
     * Paged listing: page_token and page_size select the page, while stream_type, filter and
     * locale narrow the results; Retrofit leaves a query out when its argument is null.
     */
    @GET("v1/classes/[rooms_id]/streams")
    Object fetchStreams(@Query("stream_type") String streamType,
                        @Query(value = "page_token") String pageToken,
                        @Query(value = "page_size") int pageSize,
                        @Query(value = "filter") String filter,
                        @Query(value = "locale") String locale,
                        Continuation<? super Response<StreamResponseDTO>> continuation);

    /**
     * The path has no leading slash, so Retrofit resolves it relative to the base URL's path,
     * unlike the endpoints below that begin with a slash and resolve from the host root.
     */
    @POST("v1/streams/{streamId}/translate")
    Object translateStream(@Path("streamId") String streamId,
                                            @Body TranslatePostRequestDTO stream,
                                            Continuation<? super Response<TranslatedStreamPostResponseDTO>> continuation);

    @GET("/v1/streams/{streamId}")
    Object fetchStreamDetails(
            @Path("streamId") String streamId,
            @Query("locale") String language,
            Continuation<? super Response<StreamDetailsDTO>> continuation);

    /**
     * The stream's details with no locale sent (StreamDetailsCollector, the announcement detail
     * load): fetchStreamDetails without a language.
     */
    default Object getStreamDetails(String streamId, Continuation<? super Response<StreamDetailsDTO>> continuation) {
        // A null locale makes Retrofit omit the locale query parameter altogether.
        return fetchStreamDetails(streamId, null, continuation);
    }

    @GET("/v1/streams/{stream_id}/seen_by_users")
    Object fetchSeenByUsers(
            @Path("stream_id") String streamId,
            Continuation<? super Response<SeenByInfoDTO>> continuation);

    /**
     * The response body is typed as Object, so no particular shape is expected.
     */
    @POST("/v1/streams/mark_as_seen")
    Object markStreamsAsSeen(
            @Body StreamIdsRequestBody requestBody,
            Continuation<? super Response<Object>> continuation);
}
