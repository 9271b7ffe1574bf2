package app.assignments.network;

import Bd.W_2;

import Dd.b_2;
import Dd.f_2;
import Dd.o_2;
import Dd.s_2;
import Dd.t_2;

import com.branelor.thrillshare.assignments.provider.data.models.AssignmentDTO;
import com.branelor.thrillshare.assignments.provider.data.models.StreamListDTO;
import com.branelor.thrillshare.assignments.provider.data.models.SubmissionHistoriesDTO;
import com.branelor.thrillshare.assignments.provider.data.models.SubmissionsListDTO;

import kotlin.coroutines.Continuation;

/**
 * Every method returns Object and takes its continuation last. The typed result appears only in
 * that parameter's W_2 type argument.
 */
public interface StreamRepository {

    @o_2("v1/assignments/{assignment_id}/publish_submissions")
    Object publishSubmissions(
            @s_2("assignment_id") String assignmentId,
            Continuation<? super W_2<Object>> continuation
    );

    @b_2("v1/announcements/{id}")
    Object deleteAnnouncement(
            @s_2("id") String id,
            Continuation<? super W_2<Object>> continuation);

    /**
     * The assignment_id placeholder in the path matches the name given on the first parameter;
     * locale travels as a separate named value.
     */
    @f_2("v1/assignments/{assignment_id}")
    Object getAssignment(
            @s_2("assignment_id") String assignment_id,
            @t_2("locale") String locale,
            Continuation<? super W_2<AssignmentDTO>> continuation);

    /**
     * Paging is driven by pageToken and pageSize. filter and locale are passed alongside them
     * under their own names.
     */
    @f_2("v1/classes/[rooms_id]/classwork")
    Object getClasswork(
            @t_2("page_token") String pageToken,
            @t_2("page_size") int pageSize,
            @t_2("filter") String filter,
            @t_2("locale") String locale,
            Continuation<? super W_2<StreamListDTO>> continuation);

    @b_2("v1/assignments/{id}")
    Object deleteAssignment(
            @s_2("id") String id,
            Continuation<? super W_2<Object>> continuation);


    @f_2("v1/submissions/{submission_id}/history")
    Object getSubmissionHistory(
            @s_2("submission_id") String submissionId,
            Continuation<? super W_2<SubmissionHistoriesDTO>> continuation);

    /**
     * The submissions list is keyed by the assignment id and carries locale like getAssignment.
     */
    @f_2("v1/assignments/{assignment_id}/submissions")
    Object getSubmissions(
            @s_2("assignment_id") String assignment_id, @t_2("locale") String locale,
            Continuation<? super W_2<SubmissionsListDTO>> continuation);
}
