/*
 * Declares the Retrofit HTTP endpoints for live feed posts, for alert templates and for uploaded
 * assets, audio and images. Each method takes a Kotlin Continuation, which makes it a suspend call
 * that resolves to a Retrofit Response. Most paths are relative to the client's base URL and
 * contain a literal [school_id] segment. That segment is not a Retrofit {} placeholder, so no
 * parameter here fills it. Live feed ids are longs, while template ids are strings.
 */
package app.livefeed.flow;

import com.branelor.livefeed.provider.repository.models.AssetDTO;
import com.branelor.livefeed.provider.repository.models.CreateLiveFeedSingleDTO;
import com.branelor.livefeed.provider.repository.models.CreatePostDTO;
import com.branelor.livefeed.provider.repository.models.CreateTemplateRequestDTO;
import com.branelor.livefeed.provider.repository.models.DetailedTemplateDTO;
import com.branelor.livefeed.provider.repository.models.LiveFeedListDTO;
import com.branelor.livefeed.provider.repository.models.LiveFeedSingleDTOv6;
import com.branelor.livefeed.provider.repository.models.PostLiveFeedImageDTO;
import com.branelor.livefeed.provider.repository.models.TemplatesListDTO;

import java.util.HashMap;

import kotlin.coroutines.Continuation;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface LiveFeedApi {
    /**
     * Approval and disapproval send only the post id in the path, with no body.
     */
    @PATCH("v6/secondary_organizations/[school_id]/live_feeds/{live_feed_post_id}/approve")
    Object approveLiveFeed(@Path("live_feed_post_id") long liveFeedPostId, Continuation<? super Response<Object>> continuation);

    /**
     * Creating a live feed yields an untyped Object response, whereas creating a template yields
     * the stored DetailedTemplateDTO.
     */
    @POST("v6/secondary_organizations/[school_id]/live_feeds")
    Object createLiveFeed(@Body CreateLiveFeedSingleDTO createLiveFeedSingleDTO, Continuation<? super Response<Object>> continuation);

    @POST("v6/secondary_organizations/[school_id]/alerts/templates")
    Object createTemplate(@Body CreateTemplateRequestDTO createTemplateRequestDTO, Continuation<? super Response<DetailedTemplateDTO>> continuation);

    @PATCH("v6/secondary_organizations/[school_id]/live_feeds/{live_feed_post_id}/disapprove")
    Object disapproveLiveFeed(@Path("live_feed_post_id") long liveFeedPostId, Continuation<? super Response<Object>> continuation);

    /**
     * The global flag is a primitive boolean, so it is always sent, as global=true or
     * global=false.
     */
    @DELETE("v6/secondary_organizations/[school_id]/live_feeds/{live_feed_post_id}")
    Object deleteLiveFeed(@Path("live_feed_post_id") long liveFeedPostId, @Query("global") boolean global, Continuation<? super Response<Object>> continuation);

    @DELETE("v6/secondary_organizations/[school_id]/alerts/templates/{template_id}")
    Object deleteTemplate(@Path("template_id") String templateId, Continuation<? super Response<Object>> continuation);

    /** Deletes an uploaded asset (uploadAsset's resource); the flag is sent like deleteLiveFeed's global flag. */
    @DELETE("v6/secondary_organizations/[school_id]/assets/{asset_id}")
    Object deleteAssetFile(@Path("asset_id") long assetId, @Query("global") boolean global, Continuation<? super Response<Object>> continuation);

    /** Deletes the uploaded file at the given full URL. */
    @DELETE
    Object deleteFileFromUrl(@Url String fileUrl, Continuation<? super Response<Object>> continuation);

    /**
     * The include list is fixed in the path, so every fetch asks for images, filters, groups,
     * lists, audio, profile and organizations together.
     */
    @GET("v6/secondary_organizations/[school_id]/live_feeds/{live_feed_post_id}?include=live_feed_images,section_filters,groups,v2_lists,audio,profile,organizations")
    Object getLiveFeed(@Path("live_feed_post_id") long liveFeedPostId, Continuation<? super Response<LiveFeedSingleDTOv6>> continuation);

    /**
     * Two parameters share the filter[scheduled] key. Retrofit leaves out a null query value, so
     * only the non-null one is sent, and the key appears twice if both are set. Encoded names keep
     * their brackets unescaped. The page number and page size are ints, so both are always sent.
     */
    @GET("v6/secondary_organizations/[school_id]/live_feeds?include=live_feed_images,profile")
    Object getLiveFeeds(@Query(encoded = true, value = "filter[scheduled]") Boolean scheduled, @Query(encoded = true, value = "filter[scheduled]") String scheduledFilter, @Query(encoded = true, value = "filter[approved]") Boolean approved, @Query(encoded = true, value = "filter[has_push_notifications]") Boolean hasPushNotifications, @Query("filter_id") String filterId, @Query("page_no") int pageNo, @Query("page_size") int pageSize, Continuation<? super Response<LiveFeedListDTO>> continuation);

    /**
     * This path starts with a slash, so it resolves against the host root and not the base URL's
     * path, unlike the other paths. A null title leaves out the title filter, while ordering by
     * title and the label filter are always applied.
     */
    @GET("/api/v6/secondary_organizations/[school_id]/alerts/templates?order=title&filters[labels][]=system_live_feeds")
    Object getTemplates(@Query(encoded = true, value = "filters[title]") String title, @Query("page_no") int pageNo, @Query("page_size") int pageSize, Continuation<? super Response<TemplatesListDTO>> continuation);

    @GET("v6/secondary_organizations/[school_id]/alerts/templates/{template_id}")
    Object getTemplate(@Path("template_id") String templateId, Continuation<? super Response<DetailedTemplateDTO>> continuation);

    /**
     * The post is changed with PATCH, sending the whole DTO, whereas a template is replaced with
     * PUT.
     */
    @PATCH("v6/secondary_organizations/[school_id]/live_feeds/{live_feed_post_id}")
    Object updateLiveFeed(@Path("live_feed_post_id") long liveFeedPostId, @Body LiveFeedSingleDTOv6 liveFeedSingleDTOv6, Continuation<? super Response<Object>> continuation);

    @PUT("v6/secondary_organizations/[school_id]/alerts/templates/{template_id}")
    Object updateTemplate(@Path("template_id") String templateId, @Body CreateTemplateRequestDTO createTemplateRequestDTO, Continuation<? super Response<DetailedTemplateDTO>> continuation);

    /**
     * Each upload sends the map's entries as named text parts, plus one file part. Assets, audio
     * and images each go to a different API version.
     */
    @Multipart
    @POST("v6/secondary_organizations/[school_id]/assets")
    Object uploadAsset(@PartMap HashMap<String, RequestBody> parts, @Part MultipartBody.Part file, Continuation<? super Response<AssetDTO>> continuation);

    @Multipart
    @POST("v1/audios.json")
    Object uploadAudio(@PartMap HashMap<String, RequestBody> parts, @Part MultipartBody.Part file, Continuation<? super Response<CreatePostDTO>> continuation);

    @Multipart
    @POST("v2/live_feeds/images")
    Object uploadLiveFeedImage(@PartMap HashMap<String, RequestBody> parts, @Part MultipartBody.Part file, Continuation<? super Response<PostLiveFeedImageDTO>> continuation);
}
