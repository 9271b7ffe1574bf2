package remote;

import com.branelor.announcement.create.provider.repository.models.AnnouncementRequestBodyDTO;
import com.branelor.announcement.create.provider.repository.models.UpdateAnnouncementRequestBodyDTO;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Announcement service that Retrofit builds for the announcement module (binding 28 of the
 * view-model component); ConfigHolder holds it as its source.
 * Its calls are those of app.announcement.api.AnnouncementApi (the same endpoints; Retrofit does not
 * take an interface that extends another, so they stand here again): the create-announcement screen's
 * send (ApiConfig.createRequest).
 */
public interface ApiService {
    @PATCH("v1/announcements/{announcement_id}")
    Object updateAnnouncement(@Path("announcement_id") String announcementId, @Body UpdateAnnouncementRequestBodyDTO body, Continuation<? super Response<Object>> continuation);

    @POST("v1/announcements")
    Object createAnnouncement(@Body AnnouncementRequestBodyDTO body, Continuation<? super Response<Object>> continuation);
}
