package app.assignments.network;

import retrofit2.Response;

import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import com.branelor.thrillshare.assignments.provider.data.models.AssignmentDTO;
import com.branelor.thrillshare.assignments.provider.data.models.StreamListDTO;
import com.branelor.thrillshare.assignments.provider.data.models.SubmissionHistoriesDTO;
import com.branelor.thrillshare.assignments.provider.data.models.SubmissionsListDTO;

import kotlin.coroutines.Continuation;

/**
 * Every method returns Object and takes its continuation last. The typed result appears only in
 * that parameter's W_2 type argument.
 */
public interface StreamRepository extends SubmissionApi {

    @POST("v1/assignments/{assignment_id}/publish_submissions")
    Object publishSubmissions(
            @Path("assignment_id") String assignmentId,
            Continuation<? super Response<Object>> continuation
    );

    /**
     * A student's turn-in of an assignment (SubmitAssignmentCoroutine.kt's submitAssignment), by
     * the assignment's id. No route of the server is known for it: this one is written here.
     */
    @POST("v1/assignments/{assignment_id}/submit")
    Object submitAssignment(
            @Path("assignment_id") String assignmentId,
            Continuation<? super Response<Object>> continuation
    );

    /**
     * A teacher's mark-completed of an assignment (the assignment row's primary fab, through
     * AssignmentConfirmAction), by the assignment's id. No route of the server is known for it:
     * this one is written here, in the style of publish_submissions.
     */
    @POST("v1/assignments/{assignment_id}/complete")
    Object completeAssignment(
            @Path("assignment_id") String assignmentId,
            Continuation<? super Response<Object>> continuation
    );

    @DELETE("v1/announcements/{id}")
    Object deleteAnnouncement(
            @Path("id") String id,
            Continuation<? super Response<Object>> continuation);

    /**
     * The assignment_id placeholder in the path matches the name given on the first parameter;
     * locale travels as a separate named value.
     */
    @GET("v1/assignments/{assignment_id}")
    Object getAssignment(
            @Path("assignment_id") String assignment_id,
            @Query("locale") String locale,
            Continuation<? super Response<AssignmentDTO>> continuation);

    /**
     * Paging is driven by pageToken and pageSize. filter and locale are passed alongside them
     * under their own names.
     */
    @GET("v1/classes/[rooms_id]/classwork")
    Object getClasswork(
            @Query("page_token") String pageToken,
            @Query("page_size") int pageSize,
            @Query("filter") String filter,
            @Query("locale") String locale,
            Continuation<? super Response<StreamListDTO>> continuation);

    @DELETE("v1/assignments/{id}")
    Object deleteAssignment(
            @Path("id") String id,
            Continuation<? super Response<Object>> continuation);


    @GET("v1/submissions/{submission_id}/history")
    Object getSubmissionHistory(
            @Path("submission_id") String submissionId,
            Continuation<? super Response<SubmissionHistoriesDTO>> continuation);

    /**
     * The submissions list is keyed by the assignment id and carries locale like getAssignment.
     */
    @GET("v1/assignments/{assignment_id}/submissions")
    Object getSubmissions(
            @Path("assignment_id") String assignment_id, @Query("locale") String locale,
            Continuation<? super Response<SubmissionsListDTO>> continuation);
}
