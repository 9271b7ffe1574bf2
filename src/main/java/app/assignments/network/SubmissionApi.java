package app.assignments.network;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.PATCH;
import retrofit2.http.Path;

import com.branelor.thrillshare.assignments.provider.data.models.GradeSubmissionDto;

import kotlin.coroutines.Continuation;

public interface SubmissionApi {
    @PATCH("v1/submissions/{submission_id}/review")
    Object reviewSubmission(@Path("submission_id") String submissionId, Continuation<? super Response<Object>> continuation);

    /**
     * gradeSubmission takes a GradeSubmissionDto in addition to the id, while reviewSubmission
     * needs only the id.
     */
    @PATCH("v1/submissions/{submission_id}/grade")
    Object gradeSubmission(@Path("submission_id") String submissionId, @Body GradeSubmissionDto gradeSubmissionDto, Continuation<? super Response<Object>> continuation);

    /**
     * The teacher's reject of one submission row (SubmissionItemDataBinding's reject button), by id
     * like reviewSubmission. No route of the server is known for it: this one is written here.
     */
    @PATCH("v1/submissions/{submission_id}/reject")
    Object rejectSubmission(@Path("submission_id") String submissionId, Continuation<? super Response<Object>> continuation);
}
