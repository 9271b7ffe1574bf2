/*
 * Reacts to each combined paging load state of the scores list by updating three views in the
 * fragment's binding. create stores the incoming CombinedLoadStates in data on a fresh instance,
 * and invoke runs invokeSuspend on it at once, so each emission is handled by its own object. Only
 * a finished refresh (NotLoading) decides between the list and the empty-text view, while the
 * progress view follows the refresh on every emission.
 */
package app.scores;

import android.view.View;

import app.databinding4.CalendarFragmentBinding;

import com.branelor.thrillshare.scores.list.ScoresFragment;

import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState;
import androidx.paging.PagingDataAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

public final class ScoresLoadingCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public Object data;
    public final ScoresFragment fragment;

    public ScoresLoadingCollector(ScoresFragment scoresFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = scoresFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ScoresLoadingCollector scoresLoadingCollector = (ScoresLoadingCollector) create((CombinedLoadStates) obj, (kotlin.coroutines.Continuation) obj2);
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
        CombinedLoadStates uiEvent = (CombinedLoadStates) this.data;
        // Error and Loading refreshes leave the list and the empty-text view as they were. For
        // example, a NotLoading refresh with an empty snapshot sets rvScores to GONE (8) and
        // tvScoresNoPosts to VISIBLE (0).
        if (uiEvent.getRefresh() instanceof LoadState.NotLoading) {
            View recyclerView = ((CalendarFragmentBinding) this.fragment.getBinding()).rvScores;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "rvScores");
            PagingDataAdapter feedAdapter = this.fragment.adapter;
            // A fragment whose adapter is still unset makes this throw instead of reading a
            // snapshot, and then no view is changed.
            if (feedAdapter != null) {
                recyclerView.setVisibility(!feedAdapter.snapshot().isEmpty() ? 0 : 8);
                View noPostsView = ((CalendarFragmentBinding) this.fragment.getBinding()).tvScoresNoPosts;
                Intrinsics.checkNotNullExpressionValue(noPostsView, "tvScoresNoPosts");
                PagingDataAdapter feedAdapter2 = this.fragment.adapter;
                if (feedAdapter2 != null) {
                    noPostsView.setVisibility(feedAdapter2.snapshot().isEmpty() ? 0 : 8);
                } else {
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
        // Visible only while the refresh is Loading, so an Error refresh hides it as well.
        progressView.setVisibility(uiEvent.getRefresh() instanceof LoadState.Loading ? 0 : 8);
        return kotlin.Unit.INSTANCE;
    }
}
