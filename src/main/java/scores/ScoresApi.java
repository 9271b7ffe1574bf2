package scores;

import com.branelor.thrillshare.scores.provider.repository.remote.models.CreateScoresRequestBodyDTO;
import com.branelor.thrillshare.scores.provider.repository.remote.models.ScoresResponse;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The scores list's service (the scores pipeline of MultiSourceFetch): one page of score schedules, narrowed to the
 * chosen categories and date. Paged like the news list (page[number] / page[size]; the response's links carry
 * page[number]). The path and filter names follow the response's scores_schedules key.
 */
public interface ScoresApi {
    @GET("v6/secondary_organizations/[school_id]/scores_schedules")
    Object fetchScores(@Query("filter[section_filters]") String categories, @Query("page[number]") Integer page, @Query("page[size]") Integer pageSize, @Query("filter[date]") String date, Continuation<? super Response<ScoresResponse>> continuation);

    /**
     * A new score schedule of the school (the score form's save, ScoreEventsRepository.createScore):
     * the body wraps the score under scores_schedule. Path as the list's, of which it is one item.
     */
    @POST("v6/secondary_organizations/{secondary_organization_id}/scores_schedules")
    Object createScore(@Path("secondary_organization_id") long schoolId, @Body CreateScoresRequestBodyDTO body, Continuation<? super Response<Object>> continuation);

    /** Saves the edits of one score schedule of the school (the score form's save of a listed score). */
    @PUT("v6/secondary_organizations/{secondary_organization_id}/scores_schedules/{id}")
    Object updateScore(@Path("secondary_organization_id") long schoolId, @Path("id") long scoreId, @Body CreateScoresRequestBodyDTO body, Continuation<? super Response<Object>> continuation);

    /** Removes one score schedule of the current school (the scores list's delete, ScoresViewModel.deleteScore). */
    @DELETE("v6/secondary_organizations/[school_id]/scores_schedules/{id}")
    Object deleteScore(@Path("id") long scoreId, Continuation<? super Response<Object>> continuation);
}
