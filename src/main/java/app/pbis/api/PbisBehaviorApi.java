/*
 * Retrofit interface for class behavior endpoints covering incentives, students, notes and the
 * icon library, each addressed under a class id. Each method is a Kotlin suspend call, marked by
 * its trailing Continuation. Each yields a Retrofit Response, so callers read the status and body
 * themselves rather than catching exceptions for HTTP errors. Path values are URL-encoded into
 * relative paths resolved against the Retrofit instance's base URL.
 */
package app.pbis.api;

import kotlin.coroutines.Continuation;

import com.branelor.pbis.provider.data.remote.models.ArchiveIncentivesRequestDTO;
import com.branelor.pbis.provider.data.remote.models.ClassIncentivesResponseDTO;
import com.branelor.pbis.provider.data.remote.models.CreateIncentiveRequestDTO;
import com.branelor.pbis.provider.data.remote.models.CreateNoteRequestDTO;
import com.branelor.pbis.provider.data.remote.models.EditIncentiveRequestDTO;
import com.branelor.pbis.provider.data.remote.models.GiveIncentiveRequestDTO;
import com.branelor.pbis.provider.data.remote.models.GiveIncentiveResponseDTO;
import com.branelor.pbis.provider.data.remote.models.IconsLibraryResponseDTO;
import com.branelor.pbis.provider.data.remote.models.IncentiveDTO;
import com.branelor.pbis.provider.data.remote.models.NotesResponseDTO;
import com.branelor.pbis.provider.data.remote.models.PbisStudentsResponseDTO;
import com.branelor.pbis.provider.data.remote.models.StudentIncentivesResponseDTO;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

import retrofit2.Response;

public interface PbisBehaviorApi {

    /**
     * Lists the class's incentives; the body deserializes into ClassIncentivesResponseDTO.
     */
    @GET("v1/classes/{classId}/behaviors/incentives")
    Object getClassIncentives(@Path("classId") String classId,
            Continuation<? super Response<ClassIncentivesResponseDTO>> continuation);

    /**
     * Paged search over the class's students. Retrofit leaves out any query parameter passed as
     * null, so callers can omit the token, size, order or search text.
     */
    @GET("v1/classes/{classId}/behaviors/students")
    Object getStudents(@Path("classId") String classId, @Query("page_token") String pageToken,
            @Query("page_size") Integer pageSize, @Query("order_by") String orderBy,
            @Query("s") String search,
            Continuation<? super Response<PbisStudentsResponseDTO>> continuation);

    /**
     * PUT with no request body; the response body is untyped, which leaves the status as the main
     * result.
     */
    @PUT("v1/classes/{classId}/behaviors/notes/{noteId}/archive")
    Object archiveNote(@Path("classId") String classId, @Path("noteId") String noteId,
            Continuation<? super Response<Object>> continuation);

    @GET("v1/classes/{classId}/behaviors/icon_library")
    Object getIconsLibrary(@Path("classId") String classId,
            Continuation<? super Response<IconsLibraryResponseDTO>> continuation);

    @POST("v1/classes/{classId}/behaviors/notes")
    Object createNote(@Path("classId") String classId, @Body CreateNoteRequestDTO createNoteRequestDTO,
            Continuation<? super Response<Object>> continuation);

    /**
     * Notes for one student in the class, identified by their user id.
     */
    @GET("v1/classes/{classId}/behaviors/{studentUserId}/notes")
    Object getStudentNotes(@Path("classId") String classId,
            @Path("studentUserId") String studentUserId,
            Continuation<? super Response<NotesResponseDTO>> continuation);

    /**
     * Replaces an incentive's fields from the request body and returns the updated IncentiveDTO.
     */
    @PUT("v1/classes/{classId}/behaviors/incentives/{incentiveId}")
    Object editIncentive(@Path("classId") String classId, @Path("incentiveId") String incentiveId,
            @Body EditIncentiveRequestDTO editIncentiveRequestDTO,
            Continuation<? super Response<IncentiveDTO>> continuation);

    /**
     * Sends the award described by the request body; the result deserializes into
     * GiveIncentiveResponseDTO.
     */
    @POST("v1/classes/{classId}/behaviors/give_incentive")
    Object giveIncentive(@Path("classId") String classId,
            @Body GiveIncentiveRequestDTO giveIncentiveRequestDTO,
            Continuation<? super Response<GiveIncentiveResponseDTO>> continuation);

    /**
     * Removes one awarded incentive, identified by the student and transaction ids.
     */
    @DELETE("v1/classes/{classId}/behaviors/{studentUserId}/incentive/{transactionId}")
    Object deleteIncentive(@Path("classId") String classId,
            @Path("studentUserId") String studentUserId, @Path("transactionId") String transactionId,
            Continuation<? super Response<Object>> continuation);

    @GET("v1/classes/{classId}/behaviors/{studentUserId}/incentives")
    Object getStudentIncentives(@Path("classId") String classId,
            @Path("studentUserId") String studentUserId,
            Continuation<? super Response<StudentIncentivesResponseDTO>> continuation);

    /**
     * Archives incentives in bulk, with the selection in the request body, whereas archiveNote
     * targets one note by path.
     */
    @POST("v1/classes/{classId}/behaviors/incentives/archive")
    Object archiveIncentives(@Path("classId") String classId,
            @Body ArchiveIncentivesRequestDTO archiveIncentivesRequestDTO,
            Continuation<? super Response<Object>> continuation);

    /**
     * POST to the same path that getClassIncentives reads; it returns the created IncentiveDTO.
     */
    @POST("v1/classes/{classId}/behaviors/incentives")
    Object createIncentive(@Path("classId") String classId,
            @Body CreateIncentiveRequestDTO createIncentiveRequestDTO,
            Continuation<? super Response<IncentiveDTO>> continuation);
}
