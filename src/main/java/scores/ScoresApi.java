package scores;

import com.branelor.thrillshare.scores.provider.repository.remote.models.ScoresResponse;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The scores list's service (the scores pipeline of MultiSourceFetch): one page of score schedules, narrowed to the
 * chosen categories and date. Paged like the news list (page[number] / page[size]; the response's links carry
 * page[number]). The path and filter names are MEDIUM (named from the response's scores_schedules key).
 */
public interface ScoresApi {
    @GET("v6/secondary_organizations/[school_id]/scores_schedules")
    Object fetchScores(@Query("filter[section_filters]") String categories, @Query("page[number]") Integer page, @Query("page[size]") Integer pageSize, @Query("filter[date]") String date, Continuation<? super Response<ScoresResponse>> continuation);
}
