/*
 * Turns the UiState of a post delete into a one-shot status event. A SuccessState becomes a
 * NavigationCommand carrying a success message, a ResourceErrorState becomes one carrying the
 * error code and an error message, and any other state is ignored. invoke builds a fresh instance
 * for each state and runs it at once.
 */
package app.announcements.ui;

import app.common.Numbers;
import app.featureflags.UiState;
import app.featureflags.ResourceErrorState;
import app.featureflags.SuccessState;
import app.ui.dialog.NavigationCommand;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ShowDeleteResultContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object state;
    public final StreamViewModel viewModel;

    /** The form the stream's post action builds it in (announcementAction): no continuation yet. */
    public ShowDeleteResultContinuation(StreamViewModel viewModel) {
        this(viewModel, null);
    }

    public ShowDeleteResultContinuation(StreamViewModel streamViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = streamViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> continuation) {
        // Each state gets its own instance holding that state, while the view model is shared
        // between instances.
        ShowDeleteResultContinuation showDeleteResultContinuation = new ShowDeleteResultContinuation(this.viewModel, continuation);
        showDeleteResultContinuation.state = value;
        return showDeleteResultContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ShowDeleteResultContinuation showDeleteResultContinuation = (ShowDeleteResultContinuation) create((UiState) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend always returns Unit without suspending, so invoke finishes the work before
        // it returns.
        showDeleteResultContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure instead of a value.
        ResultKt.throwOnFailure(obj);
        UiState state = (UiState) this.state;
        if (state instanceof SuccessState) {
            state.getClass();
            StreamViewModel streamViewModel = this.viewModel;
            // MutableLiveData.setValue must be called on the main thread, so this lambda has to
            // run there.
            streamViewModel.events.setValue(new NavigationCommand(new SuccessState(2132017483, 2, 0), false));
        }
        if (state instanceof ResourceErrorState) {
            state.getClass();
            StreamViewModel streamViewModel2 = this.viewModel;
            // The new error state carries the failed state's code, passed through Numbers.orZero.
            int errorCode = Numbers.orZero(Integer.valueOf(((ResourceErrorState) state).errorCode));
            streamViewModel2.events.setValue(new NavigationCommand(new ResourceErrorState(0, null, errorCode, 2132017484, 2), false));
        }
        return Unit.INSTANCE;
    }
}
