/*
 * Turns each UiState from an edit request into view-model updates. On success it tracks an edit
 * event for the live_feed section, shows a RefreshDoneEvent dialog carrying the current feed's id,
 * and posts a SuccessState to photoUris. On a ResourceErrorState it republishes the error to
 * photoUris and shows the error's message or a default string. Any other state posts a
 * LoadingState and an error-flagged snackbar. create stores the state on a fresh copy, and invoke
 * runs invokeSuspend on it, which finishes without suspending.
 */
package app.livefeed.create;

import analytics.AnalyticsTracker;
import app.featureflags.LoadingState;
import app.featureflags.ResourceErrorState;
import app.featureflags.SuccessState;
import app.featureflags.UiState;
import app.livefeed.LiveFeedUI;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class EditTemplateStateHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The state for one run, set only by create.
     */
    public Object value;
    public final CreatePostViewModel model;

    public EditTemplateStateHandler(CreatePostViewModel model, Continuation continuation) {
        super(2, continuation);
        this.model = model;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        EditTemplateStateHandler handler = new EditTemplateStateHandler(model, continuation);
        handler.value = value;
        return handler;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        EditTemplateStateHandler handler = (EditTemplateStateHandler) create((UiState) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        handler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        UiState state = (UiState) this.value;
        boolean isSuccess = state instanceof SuccessState;
        CreatePostViewModel model = this.model;
        String text = null;
        if (isSuccess) {
            state.getClass();
            AnalyticsTracker.track(model.analytics, "edit", kotlin.collections.MapsKt.mapOf(new Pair("section", "live_feed")));
            LiveFeedUI feed = (LiveFeedUI) model.liveFeedDetailsLive.getValue();
            Long boxedId;
            // With no feed details loaded, null is passed to Ub.c_2.D0, and its long result
            // becomes the RefreshDoneEvent's id.
            if (feed != null) {
                long feedId = feed.id;
                boxedId = new Long(feedId);
            } else {
                boxedId = null;
            }
            long id = Ub.c_2.D0(boxedId);
            model.showDialog(new RefreshDoneEvent(id), "");
            androidx.lifecycle.MutableLiveData liveData = model.photoUris;
            Object data = new Object();
            liveData.postValue(new SuccessState(0, 6, data));
        }
        boolean isError = state instanceof ResourceErrorState;
        if (isError) {
            Object payload = state.getData();
            ResourceErrorState error = (ResourceErrorState) state;
            androidx.lifecycle.MutableLiveData liveData = model.photoUris;
            // The code is boxed and passed through Ub.c_2.C0 before it goes into the new
            // ResourceErrorState, together with the original payload and message.
            int errorCode = error.errorCode;
            int code = Ub.c_2.C0(new Integer(errorCode));
            String message = error.message;
            String errorMessage = message;
            liveData.postValue(new ResourceErrorState(payload, message, code, 0, 8));
            // A null message leaves text null, so showError falls back to the default string
            // resource. A message such as "Timeout" is shown unchanged.
            if (errorMessage != null) {
                text = errorMessage;
            }
            String defaultMessage = model.application.getString(2132017581);
            Intrinsics.checkNotNullExpressionValue(defaultMessage, "getString(...)");
            model.showError(text == null ? defaultMessage : text);
        }
        // Reached for any state that is neither a SuccessState nor a ResourceErrorState. The true
        // argument is the same flag the form collector passes as isError.
        if (!isError && !isSuccess) {
            state.getClass();
            androidx.lifecycle.MutableLiveData liveData = model.photoUris;
            Object data = new Object();
            liveData.postValue(new LoadingState(data));
            String defaultMessage = model.application.getString(2132018424);
            Intrinsics.checkNotNullExpressionValue(defaultMessage, "getString(...)");
            model.postSnackbar(defaultMessage, true);
        }
        return Unit.INSTANCE;
    }
}
