package app.scores;

import app.analytics.AnalyticsTracker;
import app.featureflags.ResourceErrorState;
import app.featureflags.SuccessState;
import app.featureflags.UiState;

import app.scores2.AttachmentRecord;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine step that reacts to a delete result by tracking analytics and publishing a UI state.
 */
public final class DeleteScoreCollector extends vc.h_2 implements Function2 {
    public final AttachmentRecord attachment;
    public Object data;
    public final ScoresViewModel fragment;

    public DeleteScoreCollector(ScoresViewModel scoresViewModel, AttachmentRecord attachmentRecord, tc.e_2 continuation) {
        super(2, continuation);
        this.fragment = scoresViewModel;
        this.attachment = attachmentRecord;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DeleteScoreCollector deleteScoreCollector = (DeleteScoreCollector) create((UiState) obj, (tc.e_2) obj2);
        pc.n_2 unit = pc.n_2.a;
        deleteScoreCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final tc.e_2 create(Object obj, tc.e_2 continuation) {
        DeleteScoreCollector deleteScoreCollector = new DeleteScoreCollector(this.fragment, this.attachment, continuation);
        deleteScoreCollector.data = obj;
        return deleteScoreCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Ub.e_2.S(obj);
        UiState uiState = (UiState) this.data;
        boolean z2 = uiState instanceof SuccessState;
        ScoresViewModel viewModel = this.fragment;
        if (z2) {
            uiState.getClass();
            // The analytics event is sent only on success and carries the attachment id as a
            // string.
            AnalyticsTracker.track(viewModel.analytics, "delete", Jc.h_2.h0(new pc.g_2("section", "atletics"), new pc.g_2("id", String.valueOf(this.attachment.id))));
            viewModel.uiState.j(new SuccessState(0, 6, new Object()));
        }
        if (uiState instanceof ResourceErrorState) {
            uiState.getClass();
            // On a resource error, a fixed message resource is published; states that are neither
            // success nor error are ignored.
            viewModel.uiState.j(new ResourceErrorState(new Object(), null, 2132017498, 0, 10));
        }
        return pc.n_2.a;
    }
}
