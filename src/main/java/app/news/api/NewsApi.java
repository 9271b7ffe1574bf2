/*
 * Declares the news article HTTP endpoints as a Retrofit interface. Each method ends with a
 * Continuation and returns Object, which is how a Kotlin suspend function looks from Java, so
 * callers run these from coroutines and get a retrofit2 Response back. Most article calls are
 * addressed by a custom section id plus an article id. Section filters and picture upload sit
 * under other paths and API versions.
 */
package app.news.api;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import com.branelor.thrillshare.news.provider.repository.models.NewsArticleArchiveBody;
import com.branelor.thrillshare.news.provider.repository.models.NewsArticleBody;
import com.branelor.thrillshare.news.provider.repository.models.NewsArticleDTO;
import com.branelor.thrillshare.news.provider.repository.models.NewsArticleUpdateDTO;
import com.branelor.thrillshare.news.provider.repository.models.NewsContentImageResponse;
import com.branelor.thrillshare.news.provider.repository.models.NewsListDTO;
import com.branelor.thrillshare.news.provider.repository.models.PictureBody;
import com.branelor.thrillshare.news.provider.repository.models.SectionFiltersListDTO;

import kotlin.coroutines.Continuation;

public interface NewsApi {
    /**
     * Approval is a PATCH to its own sub-path of the article and sends a full article body.
     */
    @PATCH("v5/custom_sections/{custom_section_id}/articles/{article_id}/approve")
    Object approveArticle(@Path("custom_section_id") long customSectionId, @Path("article_id") long articleId, @Body NewsArticleBody newsArticleBody, Continuation<? super Response<Object>> continuation);

    /**
     * Archiving takes its own archive body type rather than the general article body.
     */
    @PATCH("v5/custom_sections/{custom_section_id}/articles/{article_id}/archive")
    Object archiveArticle(@Path("custom_section_id") long customSectionId, @Path("article_id") long articleId, @Body NewsArticleArchiveBody newsArticleArchiveBody, Continuation<? super Response<Object>> continuation);

    /**
     * Creation returns Response<Void>, so only the status and headers come back, not the new
     * article.
     */
    @POST("v5/custom_sections/{custom_section_id}/articles")
    Object createArticle(@Path("custom_section_id") long customSectionId, @Body NewsArticleBody newsArticleBody, Continuation<? super Response<Void>> continuation);

    /**
     * Delete sends no body; the response is untyped.
     */
    @DELETE("v5/custom_sections/{custom_section_id}/articles/{article_id}")
    Object deleteArticle(@Path("custom_section_id") long customSectionId, @Path("article_id") long articleId, Continuation<? super Response<Object>> continuation);

    /**
     * The filter flags are nullable Booleans because Retrofit omits a query parameter whose value
     * is null, which leaves that filter unset; pageNumber and pageSize are primitive ints and are
     * always sent.
     */
    @GET("v5/custom_sections/[section_id]/articles")
    Object listArticles(@Query("filter[approved]") Boolean approved, @Query("filter[scheduled]") Boolean scheduled, @Query("filter[archived]") Boolean archived, @Query("filter[section_filters]") String sectionFilters, @Query("page[number]") int pageNumber, @Query("page[size]") int pageSize, @Query("include") String include, @Query("meta") boolean meta, Continuation<? super Response<NewsListDTO>> continuation);

    /**
     * Section filters come from a v2 path keyed by the same custom section id as the article
     * calls.
     */
    @GET("v2/s/{custom_section_id}/section_filters")
    Object listSectionFilters(@Path("custom_section_id") long customSectionId, Continuation<? super Response<SectionFiltersListDTO>> continuation);

    /**
     * Pictures are uploaded against a secondary organization, not a section; the response carries
     * the stored image details.
     */
    @POST("v6/secondary_organizations/{secondary_organization_id}/pictures")
    Object uploadPicture(@Path("secondary_organization_id") long secondaryOrganizationId, @Body PictureBody pictureBody, Continuation<? super Response<NewsContentImageResponse>> continuation);

    /**
     * An update returns its own DTO type rather than the NewsArticleDTO that submit returns.
     */
    @PATCH("v5/custom_sections/{custom_section_id}/articles/{article_id}")
    Object updateArticle(@Path("custom_section_id") long customSectionId, @Path("article_id") long articleId, @Body NewsArticleBody newsArticleBody, Continuation<? super Response<NewsArticleUpdateDTO>> continuation);

    /**
     * Submitting goes to its own path under the article, like approval (SubmitArticleBody; the
     * submit flow sends a draft body), and returns the article DTO.
     */
    @PATCH("v5/custom_sections/{custom_section_id}/articles/{article_id}/submit")
    Object submitArticle(@Path("custom_section_id") long customSectionId, @Path("article_id") long articleId, @Body NewsArticleBody newsArticleBody, Continuation<? super Response<NewsArticleDTO>> continuation);
}
