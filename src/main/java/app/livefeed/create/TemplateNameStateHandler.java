/*
 * Reacts to the UiState of a request made for a DetailedTemplateUi. Success clears titleText and
 * shows a UserProfileAction dialog whose text is a string resource formatted with the request's
 * template name. An error shows its message or a default string, and any other state posts an
 * error-flagged snackbar. The constructor receives the request, and create copies it into each new
 * handler.
 */
package app.livefeed.create;

import app.featureflags.ResourceErrorState;
import app.featureflags.SuccessState;
import app.featureflags.UiState;
import app.models.feed.DetailedTemplateUi;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class TemplateNameStateHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final CreatePostViewModel model;
    /**
     * Used only for the success text. create passes it on, so every copy formats the same name.
     */
    public final DetailedTemplateUi templateRequest;

    public TemplateNameStateHandler(CreatePostViewModel model, DetailedTemplateUi templateRequest, Continuation continuation) {
        super(2, continuation);
        this.model = model;
        this.templateRequest = templateRequest;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        TemplateNameStateHandler handler = new TemplateNameStateHandler(model, templateRequest, continuation);
        handler.value = value;
        return handler;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        TemplateNameStateHandler handler = (TemplateNameStateHandler) create((UiState) value, (Continuation) continuation);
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
        if (isSuccess) {
            state.getClass();
            // The title is cleared before the dialog is shown.
            model.titleText.setValue("");
            UserProfileAction action = UserProfileAction.INSTANCE;
            // The template name is the single format argument. For example, a name of Weekly fills
            // the resource's placeholder.
            Object[] args = {templateRequest.templateName};
            model.showDialog(action, model.application.getString(2132017500, args));
        }
        boolean isError = state instanceof ResourceErrorState;
        if (isError) {
            state.getClass();
            String message = ((ResourceErrorState) state).message;
            if (message == null) {
                message = null;
            }
            String defaultMessage = model.application.getString(2132017581);
            Intrinsics.checkNotNullExpressionValue(defaultMessage, "getString(...)");
            // A null message shows the default string resource, and otherwise the message is shown
            // unchanged.
            model.showError(message == null ? defaultMessage : message);
        }
        if (!isError && !isSuccess) {
            state.getClass();
            String defaultMessage = model.application.getString(2132017499);
            Intrinsics.checkNotNullExpressionValue(defaultMessage, "getString(...)");
            model.postSnackbar(defaultMessage, true);
        }
        return Unit.INSTANCE;
    }
}
