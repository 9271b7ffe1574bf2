/*
 * Sets which parts of the stream screen are visible from each combined paging load state. create
 * fills L$0 with the emitted value, and invokeSuspend applies it at once without suspending. Only
 * the refresh state and whether the adapter's snapshot is empty decide the outcome. While
 * refreshing, only the progress list shows; afterwards either the post list or the no-posts
 * message shows. The badge pill is hidden on every emission.
 */
package app.announcements.ui;

import android.view.View;

import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState;

import app.announcements.adapter.AnnouncementAdapter;
import app.attachments.binding.AttachmentListBinding;

import com.branelor.thrillshare.stream.StreamFragment;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class StreamVisibilityCollector extends SuspendLambda implements Function2<CombinedLoadStates, Continuation<? super Unit>, Object> {
    /**
     * Fragment whose binding views and adapter are updated; the adapter must be set before the
     * first finished refresh arrives.
     */
    public final StreamFragment $this_setup;
    public Object L$0;

    public StreamVisibilityCollector(StreamFragment streamFragment, Continuation continuation) {
        super(2, continuation);
        this.$this_setup = streamFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        StreamVisibilityCollector streamVisibilityCollector = new StreamVisibilityCollector(this.$this_setup, continuation);
        // Each emission gets its own copy holding that load state.
        streamVisibilityCollector.L$0 = obj;
        return streamVisibilityCollector;
    }

    public final Object invoke(CombinedLoadStates loadStates, Continuation<? super Unit> continuation) {
        return ((StreamVisibilityCollector) create(loadStates, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CombinedLoadStates loadStates = (CombinedLoadStates) this.L$0;
        StreamFragment streamFragment = this.$this_setup;
        View rvStream = ((AttachmentListBinding) streamFragment.getBinding()).rvStream;
        Intrinsics.checkNotNullExpressionValue(rvStream, "rvStream");
        // The list is shown only when loading is done and there are posts
        boolean showList = false;
        if (!(loadStates.getRefresh() instanceof LoadState.Loading)) {
            AnnouncementAdapter announcementAdapter = streamFragment.adapter;
            if (announcementAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            // For example, a finished refresh with three posts gives true, so rvStream gets 0
            // (visible); a finished refresh with none gives false, so it gets 8 (gone).
            showList = !announcementAdapter.snapshot().isEmpty();
        }
        rvStream.setVisibility(showList ? 0 : 8);
        View view = ((AttachmentListBinding) streamFragment.getBinding()).tvStreamNoPosts;
        Intrinsics.checkNotNullExpressionValue(view, "tvStreamNoPosts");
        // Read once here and reused for the message and progress checks below.
        LoadState refresh = loadStates.getRefresh();
        // The empty message is shown only when loading is done and there are no posts
        boolean showEmpty = false;
        if (!(refresh instanceof LoadState.Loading)) {
            AnnouncementAdapter announcementAdapter = streamFragment.adapter;
            if (announcementAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            showEmpty = announcementAdapter.snapshot().isEmpty();
        }
        view.setVisibility(showEmpty ? 0 : 8);
        View wlpProgressList = ((AttachmentListBinding) streamFragment.getBinding()).wlpProgressList;
        Intrinsics.checkNotNullExpressionValue(wlpProgressList, "wlpProgressList");
        // This is the inverse of the loading test above: the view is visible (0) only while
        // refresh is Loading. So the progress view never shows together with the list or the
        // message.
        wlpProgressList.setVisibility(!(refresh instanceof LoadState.Loading) ? 8 : 0);
        View badgePill = ((AttachmentListBinding) streamFragment.getBinding()).badgePill;
        Intrinsics.checkNotNullExpressionValue(badgePill, "badgePill");
        badgePill.setVisibility(8);
        return Unit.INSTANCE;
    }
}
