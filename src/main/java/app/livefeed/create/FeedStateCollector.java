/*
 * Applies the UiState of a create-post request to the view model. Success records a create event
 * for the live_feed section, shows a LiveFeedSectionAction dialog and posts a SuccessState to
 * photoUris. A ResourceErrorState is republished to photoUris, and its message, or a default
 * string, is shown as an error. Any other state posts a LoadingState and a snackbar. create binds
 * the state to a fresh copy, and invoke runs that copy to completion at once.
 */
package app.livefeed.create;

import analytics.AnalyticsTracker;
import app.featureflags.LoadingState;
import app.featureflags.ResourceErrorState;
import app.featureflags.SuccessState;
import app.featureflags.UiState;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class FeedStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The state for one run, set only by create on the copy.
     */
    public Object value;
    public final CreatePostViewModel model;

    public FeedStateCollector(CreatePostViewModel model, Continuation continuation) {
        super(2, continuation);
        this.model = model;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        FeedStateCollector copy = new FeedStateCollector(model, continuation);
        copy.value = value;
        return copy;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        FeedStateCollector copy = (FeedStateCollector) create((UiState) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        copy.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        UiState state = (UiState) this.value;
        boolean isSuccess = state instanceof SuccessState;
        CreatePostViewModel model = this.model;
        if (isSuccess) {
            state.getClass();
            // Tracking comes before the dialog and the LiveData update, so the event is recorded
            // even if a later step throws.
            AnalyticsTracker.track(model.analytics, "create", kotlin.collections.MapsKt.mapOf(new Pair("section", "live_feed")));
            model.showDialog(LiveFeedSectionAction.INSTANCE, "");
            androidx.lifecycle.MutableLiveData liveData = model.photoUris;
            Object data = new Object();
            liveData.postValue(new SuccessState(0, 6, data));
        }
        boolean isError = state instanceof ResourceErrorState;
        if (isError) {
            Object data = state.getData();
            ResourceErrorState error = (ResourceErrorState) state;
            androidx.lifecycle.MutableLiveData liveData = model.photoUris;
            int errorCode = error.errorCode;
            // The code is boxed and passed through Ub.c_2.C0 first.
            int code = Ub.c_2.C0(new Integer(errorCode));
            String message = error.message;
            // The new error keeps the original data and message but carries the code as returned
            // by Ub.c_2.C0.
            liveData.postValue(new ResourceErrorState(data, message, code, 0, 8));
            if (message == null) {
                message = null;
            }
            String defaultMessage = model.application.getString(2132017581);
            Intrinsics.checkNotNullExpressionValue(defaultMessage, "getString(...)");
            // A null message shows the default string resource, and a non-null message is shown
            // unchanged.
            model.showError(message == null ? defaultMessage : message);
        }
        if (!isError && !isSuccess) {
            state.getClass();
            androidx.lifecycle.MutableLiveData liveData = model.photoUris;
            Object data = new Object();
            liveData.postValue(new LoadingState(data));
            // This default string resource differs from the one in the edit handler's fallback
            // branch, so the two flows show distinct snackbar text.
            String defaultMessage = model.application.getString(2132017446);
            Intrinsics.checkNotNullExpressionValue(defaultMessage, "getString(...)");
            model.postSnackbar(defaultMessage, true);
        }
        return Unit.INSTANCE;
    }
}
