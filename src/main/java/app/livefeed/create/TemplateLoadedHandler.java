/*
 * Handles the UiState of a template lookup. A successful DetailedTemplateDTO payload opens a
 * ResetTemplateAction dialog keyed by the template id from its fields. An error shows its message
 * or a default string, and any other state posts an error-flagged snackbar. Unlike the create and
 * edit handlers, it never writes to photoUris. create stores the state on a fresh copy, and invoke
 * runs that copy without suspending.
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

public final class TemplateLoadedHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The state for one run, set only by create.
     */
    public Object value;
    public final CreatePostViewModel model;

    public TemplateLoadedHandler(CreatePostViewModel model, Continuation continuation) {
        super(2, continuation);
        this.model = model;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        TemplateLoadedHandler handler = new TemplateLoadedHandler(model, continuation);
        handler.value = value;
        return handler;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        TemplateLoadedHandler handler = (TemplateLoadedHandler) create((UiState) value, (Continuation) continuation);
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
            // A success whose payload is not a DetailedTemplateDTO, including a null payload, does
            // nothing.
            if (payload instanceof DetailedTemplateDTO) {
                ResetTemplateAction action = new ResetTemplateAction(null);
                TemplateFieldsDTO data = ((DetailedTemplateDTO) payload).getData();
                // When the DTO has no fields object, null is passed as the dialog's second
                // argument instead of a template id.
                model.showDialog(action, data != null ? data.getTemplateId() : null);
            }
        }
        boolean isError = state instanceof ResourceErrorState;
        if (isError) {
            state.getClass();
            String message = ((ResourceErrorState) state).message;
            // A non-null message is used as is, and a null one falls back to the default string
            // resource below.
            if (message != null) {
                text = message;
            }
            String defaultMessage = model.application.getString(2132017581);
            Intrinsics.checkNotNullExpressionValue(defaultMessage, "getString(...)");
            model.showError(text == null ? defaultMessage : text);
        }
        // Covers every state that is neither a success nor an error. The snackbar is posted with
        // the flag set to true.
        if (!isError && !isSuccess) {
            state.getClass();
            String defaultMessage = model.application.getString(2132017550);
            Intrinsics.checkNotNullExpressionValue(defaultMessage, "getString(...)");
            model.postSnackbar(defaultMessage, true);
        }
        return Unit.INSTANCE;
    }
}
