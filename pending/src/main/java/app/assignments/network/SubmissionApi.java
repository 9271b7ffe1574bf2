package app.assignments.network;

import Bd.W_2;

import Dd.a_2;
import Dd.n_2;
import Dd.s_2;

import com.branelor.thrillshare.assignments.provider.data.models.GradeSubmissionDto;

import kotlin.coroutines.Continuation;

public interface SubmissionApi {
    @n_2("v1/submissions/{submission_id}/review")
    Object reviewSubmission(@s_2("submission_id") String submissionId, Continuation<? super W_2<Object>> continuation);

    /**
     * gradeSubmission takes a GradeSubmissionDto in addition to the id, while reviewSubmission
     * needs only the id.
     */
    @n_2("v1/submissions/{submission_id}/grade")
    Object gradeSubmission(@s_2("submission_id") String submissionId, @a_2 GradeSubmissionDto gradeSubmissionDto, Continuation<? super W_2<Object>> continuation);
}
