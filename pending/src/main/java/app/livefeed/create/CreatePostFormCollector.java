/*
 * Reacts to each UiEvent that the create-post fragment collects. Work is done only when the
 * attachments flow currently holds LiveFeedSectionAction.INSTANCE and the selected-channels check
 * passes. In that case it may post a snackbar for an empty body, then sets submit-enabled from the
 * adapter's item count, and hides the wait indicator on loading events. create stores the event on
 * a fresh copy, invoke runs invokeSuspend on that copy, and invokeSuspend reads the fragment's
 * view model, adapter and binding directly.
 */
package app.livefeed.create;

import app.databinding3.FeedCreateBinding;
import androidx.paging.PagingDataAdapter;
import app.flow2.LoadingEvent;
import app.flow2.UiEvent;
import app.flow2.ValidationEvent;
import com.branelor.livefeed.create.ui.LiveFeedCreatePostFragment;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class CreatePostFormCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create, on the new copy whose invokeSuspend then reads it.
     */
    public Object event;
    public final LiveFeedCreatePostFragment fragment;

    public CreatePostFormCollector(LiveFeedCreatePostFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object event, Continuation continuation) {
        CreatePostFormCollector collector = new CreatePostFormCollector(fragment, continuation);
        collector.event = event;
        return collector;
    }

    @Override
    public final Object invoke(Object event, Object continuation) {
        // Each emission gets its own collector, so one run's event is not overwritten by the next.
        // invokeSuspend never suspends, so Unit is returned directly.
        CreatePostFormCollector collector = (CreatePostFormCollector) create((UiEvent) event, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        UiEvent uiEvent = (UiEvent) this.event;
        int requestCode = LiveFeedCreatePostFragment.REQUEST_CODE;
        LiveFeedCreatePostFragment fragment = this.fragment;
        // Nothing happens unless the attachments flow's current value equals
        // LiveFeedSectionAction.INSTANCE.
        if (Intrinsics.areEqual(fragment.getViewModel().attachmentsFlow.flow.getValue(), LiveFeedSectionAction.INSTANCE)) {
            ArrayList selectedChannels = (ArrayList) fragment.getViewModel().selectedChannelsLive.getValue();
            // A null channel list passes null to Ub.c_2.F0 as is, and the rest of the block runs
            // only when that call returns true.
            if (Ub.c_2.F0(selectedChannels != null ? Boolean.valueOf(selectedChannels.isEmpty()) : null)) {
                // The snackbar is flagged as an error only when the event's validation is a
                // ValidationEvent. A non-empty body skips the snackbar, but the submit update
                // below still runs.
                if (fragment.bodyText.length() == 0) {
                    CreatePostViewModel viewModel = fragment.getViewModel();
                    boolean isError = uiEvent.validation instanceof ValidationEvent;
                    String message = fragment.getResources().getString(2132017814);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    viewModel.postSnackbar(message, isError);
                }
                CreatePostViewModel viewModel = fragment.getViewModel();
                PagingDataAdapter feedAdapter = fragment.adapter;
                // Reading the adapter before it is assigned throws an uninitialized-property
                // exception naming adapter, rather than a NullPointerException.
                if (feedAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                int itemCount = feedAdapter.getItemCount();
                // The item count (for example 0 or 3) is boxed and passed to Ub.c_2.o0, and the
                // Boolean it returns becomes the submit-enabled value.
                Boolean hasItems = Ub.c_2.o0(new Integer(itemCount));
                viewModel.isSubmitEnabled.setValue(hasItems);
                // Visibility 8 is View.GONE, so the wait indicator is hidden, and only for loading
                // events.
                if (uiEvent.loading instanceof LoadingEvent) {
                    ((FeedCreateBinding) fragment.getBinding()).waitIndicator.setVisibility(8);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
