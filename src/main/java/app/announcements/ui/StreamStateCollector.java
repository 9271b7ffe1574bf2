/*
 * Reacts to each UI state emitted for a post on the stream fragment. Kotlin's coroutine machinery
 * builds this body through create, which stores the value in L$0, and then runs it once through
 * invokeSuspend, which never suspends. A success state hides the progress bar, passes the root
 * view and a message formatted with the post's type name to y0_2.A0, and refreshes the matching
 * row of the fragment's adapter. An error state hides the progress bar, and any other state shows
 * it. The fragment's adapter must be set before a success state arrives.
 */
package app.announcements.ui;

import android.view.View;

import androidx.lifecycle.y0_2;

import app.announcements.adapter.AnnouncementAdapter;
import app.attachments.binding.AttachmentListBinding;
import app.classroom.stream.StreamItemUi;
import app.featureflags.ResourceErrorState;
import app.featureflags.SuccessState;
import app.featureflags.UiState;

import com.branelor.thrillshare.stream.StreamFragment;

import java.util.Arrays;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class StreamStateCollector extends SuspendLambda implements Function2<UiState, Continuation<? super Unit>, Object> {
    /**
     * Fragment whose binding and adapter every state updates; each copy made in create shares it.
     */
    public final StreamFragment $this_setup;
    /**
     * Holds the state being handled; create sets it before invokeSuspend reads it.
     */
    public Object L$0;

    public StreamStateCollector(StreamFragment streamFragment, Continuation continuation) {
        super(2, continuation);
        this.$this_setup = streamFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        StreamStateCollector streamStateCollector = new StreamStateCollector(this.$this_setup, continuation);
        streamStateCollector.L$0 = obj;
        return streamStateCollector;
    }

    public final Object invoke(UiState uiState, Continuation<? super Unit> continuation) {
        return ((StreamStateCollector) create(uiState, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Number numValueOf;
        Integer numValueOf2;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result is a failure; otherwise the argument is not used.
        ResultKt.throwOnFailure(obj);
        UiState uiState = (UiState) this.L$0;
        boolean z = uiState instanceof ResourceErrorState;
        StreamFragment streamFragment = this.$this_setup;
        if (uiState instanceof SuccessState) {
            StreamItemUi streamItemUi6 = (StreamItemUi) uiState.getData();
            ((AttachmentListBinding) streamFragment.getBinding()).progress.setVisibility(8);
            View root = ((AttachmentListBinding) streamFragment.getBinding()).getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            String string = streamFragment.getResources().getString(2132018284);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            y0_2.A0(root, String.format(string, Arrays.copyOf(new Object[]{streamItemUi6.getType().name()}, 1)), false, 14);
            AnnouncementAdapter announcementAdapter = streamFragment.adapter;
            // An unset adapter throws here instead of silently skipping the row refresh.
            if (announcementAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            // Find the position of the updated post in the current list
            Iterator<StreamItemUi> it = announcementAdapter.snapshot().iterator();
            // Linear search by stream id. With snapshot ids [a, b, c] and an updated post b, the
            // loop stops at 1. With no match it falls through to -1. A null entry counts as having
            // a null id.
            int i2 = 0;
            while (true) {
                if (!it.hasNext()) {
                    i2 = -1;
                    break;
                }
                StreamItemUi next = it.next();
                if (Intrinsics.areEqual(next != null ? next.getStreamId() : null, streamItemUi6.getStreamId())) {
                    break;
                }
                i2++;
            }
            // An index of -1 becomes null, so no row is touched.
            if (i2 >= 0) {
                numValueOf = Integer.valueOf(i2);
            } else {
                numValueOf = null;
            }
            if (numValueOf != null) {
                numValueOf2 = Integer.valueOf(numValueOf.intValue());
            } else {
                numValueOf2 = null;
            }
            if (numValueOf2 != null) {
                int iIntValue = numValueOf2.intValue();
                // Re-reads the row and checks its id again, so a list that changed after the
                // snapshot does not refresh the wrong row.
                StreamItemUi streamItemUi7 = (StreamItemUi) announcementAdapter.peek(iIntValue);
                if (streamItemUi7 != null) {
                    if (Intrinsics.areEqual(streamItemUi7.getStreamId(), streamItemUi6.getStreamId())) {
                        announcementAdapter.notifyItemChanged(iIntValue);
                    }
                }
            }
        }
        // Any state that is neither an error nor a success shows the progress bar; 0 is visible
        // and 8 is gone.
        if (!z && !(uiState instanceof SuccessState)) {
            StreamItemUi streamItemUi = (StreamItemUi) uiState.getData();
            ((AttachmentListBinding) streamFragment.getBinding()).progress.setVisibility(0);
        }
        if (z) {
            StreamItemUi streamItemUi8 = (StreamItemUi) uiState.getData();
            ((AttachmentListBinding) streamFragment.getBinding()).progress.setVisibility(8);
        }
        return Unit.INSTANCE;
    }
}
