package app.stream.api;

import Bd.W_2;

import Dd.a_2;
import Dd.f_2;
import Dd.o_2;
import Dd.s_2;
import Dd.t_2;

import com.branelor.thrillshare.stream.provider.repository.remote.models.SeenByInfoDTO;
import com.branelor.thrillshare.stream.provider.repository.remote.models.StreamDetailsDTO;
import com.branelor.thrillshare.stream.provider.repository.remote.models.StreamIdsRequestBody;
import com.branelor.thrillshare.stream.provider.repository.remote.models.StreamResponseDTO;
import com.branelor.thrillshare.stream.provider.repository.remote.models.TranslatePostRequestDTO;
import com.branelor.thrillshare.stream.provider.repository.remote.models.TranslatedStreamPostResponseDTO;

import kotlin.coroutines.Continuation;

/**
 * Suspend-style calls: each method takes a Kotlin Continuation and returns Object, which is either
 * the result or the coroutine suspension marker.
 */
public interface StreamApi {

    /**
     * Paging is driven by page_token and page_size. Stream type, filter and locale are sent as
     * query values alongside them.
     */
    @f_2("v1/classes/[rooms_id]/streams")
    Object fetchStreams(@t_2("stream_type") String streamType,
                        @t_2(value = "page_token") String pageToken,
                        @t_2(value = "page_size") int pageSize,
                        @t_2(value = "filter") String filter,
                        @t_2(value = "locale") String locale,
                        Continuation<? super W_2<StreamResponseDTO>> continuation);

    @o_2("v1/streams/{streamId}/translate")
    Object translateStream(@s_2("streamId") String streamId,
                                            @a_2 TranslatePostRequestDTO stream,
                                            Continuation<? super W_2<TranslatedStreamPostResponseDTO>> continuation);

    /**
     * streamId fills the {streamId} path segment, and the language argument is sent as the locale
     * query value.
     */
    @f_2("/v1/streams/{streamId}")
    Object fetchStreamDetails(
            @s_2("streamId") String streamId,
            @t_2("locale") String language,
            Continuation<? super W_2<StreamDetailsDTO>> continuation);

    @f_2("/v1/streams/{stream_id}/seen_by_users")
    Object fetchSeenByUsers(
            @s_2("stream_id") String streamId,
            Continuation<? super W_2<SeenByInfoDTO>> continuation);

    /**
     * Marks several streams in one call, so the ids travel in the request body rather than in the
     * path.
     */
    @o_2("/v1/streams/mark_as_seen")
    Object markStreamsAsSeen(
            @a_2 StreamIdsRequestBody requestBody,
            Continuation<? super W_2<Object>> continuation);
}
