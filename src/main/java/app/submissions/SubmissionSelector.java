/*
 * Coroutine body that applies a loaded submissions result to SubmissionPagerViewModel. It replaces
 * submissionList with the result mapped through PostMapper, then re-selects the submission whose
 * id matches the previous selection, so the detail keeps the same submission with its reloaded
 * data. Finally it sets positionData, which is also exposed as currentPosition, to true. The list
 * is stored before the selection changes, so selection observers that look up an index already see
 * the new list.
 */
package app.submissions;

import kotlin.coroutines.Continuation;
import app.data.models.SubmissionsList;
import kotlinx.coroutines.CoroutineScope;
import app.submission.SubmissionState;
import app.submission.SuccessState;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

import com.branelor.thrillshare.submissions.list.models.SubmissionUI;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SubmissionSelector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SubmissionPagerViewModel viewModel;
    public final SubmissionState params;

    public SubmissionSelector(SubmissionPagerViewModel submissionPagerViewModel, SubmissionState submissionsResult, Continuation continuation) {
        super(2, continuation);
        this.viewModel = submissionPagerViewModel;
        this.params = submissionsResult;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new SubmissionSelector(this.viewModel, this.params, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SubmissionSelector) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        SubmissionPagerViewModel submissionPagerViewModel = this.viewModel;
        MutableLiveData mutableLiveData = submissionPagerViewModel.submissionList;
        // params must be a SuccessState; any other SubmissionState throws ClassCastException here.
        SubmissionsList submissionList = ((SuccessState) this.params).submissionList;
        PostMapper userSession = submissionPagerViewModel.userSession;
        // Throws NullPointerException when userSession is null, although the mapping below is a
        // static call.
        userSession.getClass();
        mutableLiveData.setValue(PostMapper.toSubmissionList(submissionList).submissions);
        List list = (List) submissionPagerViewModel.submissionList.getValue();
        MutableLiveData mutableLiveData2 = submissionPagerViewModel.selectedSubmission;
        // Re-select the submission with the same id in the refreshed list, or clear the selection
        Object match = null;
        if (list != null) {
            for (Object candidate : list) {
                String id = ((SubmissionUI) candidate).getId();
                SubmissionUI current = (SubmissionUI) mutableLiveData2.getValue();
                String currentId = current != null ? current.getId() : null;
                // With nothing selected, the comparison uses an empty id instead of null.
                if (currentId == null) {
                    currentId = "";
                }
                if (Intrinsics.areEqual(id, currentId)) {
                    match = candidate;
                    break;
                }
            }
        }
        // For example, selected id "s2" with reloaded ids s1, s2 and s3 selects the reloaded s2.
        // When there is no match, the selection becomes null, and currentSubmission and
        // navigationEvent see this too because they share the same LiveData.
        mutableLiveData2.setValue(match);
        submissionPagerViewModel.positionData.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
