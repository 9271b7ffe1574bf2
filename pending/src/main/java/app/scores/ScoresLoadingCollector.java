package app.scores;

import android.view.View;

import app.databinding4.CalendarFragmentBinding;

import com.branelor.thrillshare.scores.list.ScoresFragment;

import app.flow2.A_2;
import app.flow2.Z_2;
import app.flow2.a0_2;
import app.flow2.s1_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine step that updates list, empty-message and progress visibility from each loading state.
 */
public final class ScoresLoadingCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2 {
    public Object data;
    public final ScoresFragment fragment;

    public ScoresLoadingCollector(ScoresFragment scoresFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = scoresFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ScoresLoadingCollector scoresLoadingCollector = (ScoresLoadingCollector) create((A_2) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        scoresLoadingCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        ScoresLoadingCollector scoresLoadingCollector = new ScoresLoadingCollector(this.fragment, continuation);
        scoresLoadingCollector.data = obj;
        return scoresLoadingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        A_2 uiEvent = (A_2) this.data;
        // List and empty message are switched only on the a0_2 state; an empty adapter shows the
        // message and hides the list.
        if (uiEvent.a instanceof a0_2) {
            View recyclerView = ((CalendarFragmentBinding) this.fragment.getBinding()).rvScores;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "rvScores");
            s1_2 feedAdapter = this.fragment.adapter;
            if (feedAdapter != null) {
                recyclerView.setVisibility(!feedAdapter.b().isEmpty() ? 0 : 8);
                View noPostsView = ((CalendarFragmentBinding) this.fragment.getBinding()).tvScoresNoPosts;
                Intrinsics.checkNotNullExpressionValue(noPostsView, "tvScoresNoPosts");
                s1_2 feedAdapter2 = this.fragment.adapter;
                if (feedAdapter2 != null) {
                    noPostsView.setVisibility(feedAdapter2.b().isEmpty() ? 0 : 8);
                } else {
                    // Reaching here means the adapter was never initialized; this throws instead
                    // of continuing.
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
        }
        View progressView = ((CalendarFragmentBinding) this.fragment.getBinding()).wlpProgressList;
        Intrinsics.checkNotNullExpressionValue(progressView, "wlpProgressList");
        // The progress indicator is visible only in the Z_2 state and is hidden for every other
        // state.
        progressView.setVisibility(uiEvent.a instanceof Z_2 ? 0 : 8);
        return kotlin.Unit.INSTANCE;
    }
}
