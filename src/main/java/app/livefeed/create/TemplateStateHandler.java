/*
 * Handles the UiState of a template save. A DetailedTemplateDTO success invalidates the templates
 * data source factory, clears titleText and shows a ShowMessageEvent dialog with the template id.
 * An error shows its message when Ub.c_2.u0 accepts it, and otherwise a default string. Any other
 * state posts an error-flagged snackbar. create binds the state to a fresh copy, and invoke runs
 * it at once.
 */
package app.livefeed.create;

import app.featureflags.ResourceErrorState;
import app.featureflags.SuccessState;
import app.featureflags.UiState;
import com.branelor.livefeed.provider.repository.models.DetailedTemplateDTO;
import com.branelor.livefeed.provider.repository.models.TemplateFieldsDTO;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class TemplateStateHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final CreatePostViewModel model;

    public TemplateStateHandler(CreatePostViewModel model, Continuation continuation) {
        super(2, continuation);
        this.model = model;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        TemplateStateHandler handler = new TemplateStateHandler(model, continuation);
        handler.value = value;
        return handler;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        TemplateStateHandler handler = (TemplateStateHandler) create((UiState) value, (Continuation) continuation);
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
        String text = null;
        CreatePostViewModel model = this.model;
        if (isSuccess) {
            Object payload = state.getData();
            // Success payloads of any other type, including null, are ignored, and nothing is
            // invalidated.
            if (payload instanceof DetailedTemplateDTO) {
                // Invalidation happens before the title is cleared and the dialog is shown.
                model.getLiveFeedTemplatesDataSourceFactory().invalidate();
                model.titleText.setValue("");
                ShowMessageEvent action = ShowMessageEvent.INSTANCE;
                TemplateFieldsDTO data = ((DetailedTemplateDTO) payload).getData();
                // A DTO without a fields object passes null as the dialog's second argument.
                model.showDialog(action, data != null ? data.getTemplateId() : null);
            }
        }
        boolean isError = state instanceof ResourceErrorState;
        if (isError) {
            state.getClass();
            String message = ((ResourceErrorState) state).message;
            // Unlike the other handlers, the message is gated by Ub.c_2.u0 rather than a null
            // check. A rejected message leaves text null, so the default below is shown.
            if (Ub.c_2.u0(message)) {
                text = message;
            }
            // This fallback uses a different string resource from the other handlers' error
            // branches.
            String defaultMessage = model.application.getString(2132018294);
            Intrinsics.checkNotNullExpressionValue(defaultMessage, "getString(...)");
            model.showError(text == null ? defaultMessage : text);
        }
        if (!isError && !isSuccess) {
            state.getClass();
            String defaultMessage = model.application.getString(2132017464);
            Intrinsics.checkNotNullExpressionValue(defaultMessage, "getString(...)");
            model.postSnackbar(defaultMessage, true);
        }
        return Unit.INSTANCE;
    }
}
