/*
 * Handles one UiState emitted while deleting a score attachment and republishes the outcome on the
 * view model's uiState. On success it first records a delete analytics event with the attachment
 * id, then posts a new SuccessState. On a ResourceErrorState it posts an error state carrying the
 * score_delete_failed message. Any other state is ignored.
 */
package app.scores;

import com.branelor.thrillshare.R;
import tracking.AnalyticsTracker;
import app.featureflags.ResourceErrorState;
import app.featureflags.SuccessState;
import app.featureflags.UiState;

import app.scores2.AttachmentRecord;
import kotlin.jvm.functions.Function2;

public final class DeleteScoreCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final AttachmentRecord attachment;
    public Object data;
    /**
     * Holds the view model, not a fragment; its analytics and uiState are the ones used below.
     */
    public final ScoresViewModel fragment;

    public DeleteScoreCollector(ScoresViewModel scoresViewModel, AttachmentRecord attachmentRecord, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = scoresViewModel;
        this.attachment = attachmentRecord;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DeleteScoreCollector deleteScoreCollector = (DeleteScoreCollector) create((UiState) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        deleteScoreCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Each emission gets a new instance that keeps the same view model and attachment.
        DeleteScoreCollector deleteScoreCollector = new DeleteScoreCollector(this.fragment, this.attachment, continuation);
        deleteScoreCollector.data = obj;
        return deleteScoreCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        UiState uiState = (UiState) this.data;
        boolean z2 = uiState instanceof SuccessState;
        ScoresViewModel viewModel = this.fragment;
        if (z2) {
            uiState.getClass();
            // The tracked id is the attachment id as a string; for example, id 42 is sent as "42".
            AnalyticsTracker.track(viewModel.analytics, "delete", kotlin.collections.MapsKt.mapOf(new kotlin.Pair("section", "atletics"), new kotlin.Pair("id", String.valueOf(this.attachment.id))));
            viewModel.uiState.setValue(new SuccessState(0, 6, new Object()));
        }
        if (uiState instanceof ResourceErrorState) {
            uiState.getClass();
            // The error carried by the collected state is not passed on; only the fixed
            // delete-failed string resource is.
            viewModel.uiState.setValue(new ResourceErrorState(new Object(), null, R.string.score_delete_failed, 0, 10));
        }
        return kotlin.Unit.INSTANCE;
    }
}
