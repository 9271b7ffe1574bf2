package app.uploads;

import com.branelor.attachments.provider.repository.models.CreateAttachmentRequestDTO;
import com.branelor.attachments.provider.repository.models.CreateAttachmentResponse;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import retrofit2.Response;
import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Attachments service that Retrofit builds for the attachments module (binding 16 of the view-model
 * component); the attachment repository holds it.
 */
public interface UploadRepository {
    /**
     * Creates the attachment record for the given attachable type (for instance "chat_threads");
     * the response carries the presigned url the file is then sent to.
     */
    @POST("v1/{attachable_type}/attachments")
    Object createAttachment(@Path("attachable_type") String attachableType, @Body CreateAttachmentRequestDTO body, Continuation<? super Response<CreateAttachmentResponse>> continuation);

    /**
     * Sends the file content to the presigned url of a created attachment.
     */
    @PUT
    Object uploadFile(@Url String url, @Body RequestBody body, Continuation<? super Response<Void>> continuation);

    /**
     * Takes created attachments of the attachable type back by their ids (an upload removed from the
     * chat composer, AttachmentRepository.saveThreads). The path is a guess, next to createAttachment's.
     */
    @DELETE("v1/{attachable_type}/attachments")
    Object deleteAttachments(@Path("attachable_type") String attachableType, @Query("ids[]") List<String> ids, Continuation<? super Response<Object>> continuation);
}
