/*
 * Retrofit declaration of two announcement calls in Kotlin suspend form: a POST to
 * v1/announcements that creates one, and a PATCH to v1/announcements/{announcement_id} that
 * updates one. Both send a DTO as the body and resume with the whole Response, not a parsed body.
 */
package app.announcement.api;

import kotlin.coroutines.Continuation;

import com.branelor.announcement.create.provider.repository.models.AnnouncementRequestBodyDTO;
import com.branelor.announcement.create.provider.repository.models.UpdateAnnouncementRequestBodyDTO;

import retrofit2.http.Body;
import retrofit2.http.PATCH;
import retrofit2.http.Path;
import retrofit2.http.POST;

import retrofit2.Response;

public interface AnnouncementApi {
    /**
     * The str argument fills the announcement_id path segment; the trailing Continuation is how a
     * suspend function appears to Java, so callers invoke this from a coroutine.
     */
    @PATCH("v1/announcements/{announcement_id}")
    Object updateAnnouncement(@Path("announcement_id") String str, @Body UpdateAnnouncementRequestBodyDTO updateAnnouncementRequestBodyDTO, Continuation<? super Response<Object>> continuation);

    @POST("v1/announcements")
    Object createAnnouncement(@Body AnnouncementRequestBodyDTO announcementRequestBodyDTO, Continuation<? super Response<Object>> continuation);
}
