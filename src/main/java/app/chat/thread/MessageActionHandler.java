/*
 * Coroutine body bound to a ThreadViewModel and one MessageUI that reacts to a UiState result:
 * success sends a NavigateToMessageThread event with the message's id to the dialog channel, error
 * sends NavigationCommand.Primary, and either way sending is disabled. create copies the bound
 * pair into a new instance holding the state, and invoke runs it immediately.
 */
package app.chat.thread;

import com.branelor.chat.ui.messages.thread.models.MessageUI;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.featureflags.ResourceErrorState;
import app.featureflags.SuccessState;
import app.featureflags.UiState;
import kotlin.ResultKt;

public final class MessageActionHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object state;
    public final ThreadViewModel viewModel;
    /**
     * Supplies the id for the success navigation event; it is carried into every instance that
     * create builds.
     */
    public final MessageUI message;

    public MessageActionHandler(ThreadViewModel viewModel, MessageUI message, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.message = message;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        MessageActionHandler messageActionHandler = new MessageActionHandler(this.viewModel, this.message, completion);
        messageActionHandler.state = value;
        return messageActionHandler;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        MessageActionHandler messageActionHandler = (MessageActionHandler) create((UiState) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        messageActionHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here, so no dialog event is sent for it.
        ResultKt.throwOnFailure(result);
        UiState state = (UiState) this.state;
        if (state instanceof SuccessState) {
            this.viewModel.mutableDialog.send(new NavigateToMessageThread(this.message.getId()));
            this.viewModel.mutableCanSend.setValue(Boolean.FALSE);
        }
        // Any other UiState leaves both the dialog channel and mutableCanSend untouched.
        if (state instanceof ResourceErrorState) {
            this.viewModel.mutableDialog.send(NavigationCommand.Primary);
            this.viewModel.mutableCanSend.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
