package app.chat.thread;

import app.messages.chat.ChatRepository;
import app.ui.dialog.BaseViewModel;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Exposes each mutable holder through a second field that refers to the same object, so readers
 * and writers share state.
 */
public final class ThreadViewModel2 extends BaseViewModel {
    public final androidx.lifecycle.MutableLiveData stateMutable;
    public final androidx.lifecycle.MutableLiveData stateLiveData;
    public final androidx.lifecycle.MutableLiveData recipientsMutable;
    public final androidx.lifecycle.MutableLiveData recipientsLiveData;
    public final androidx.lifecycle.MutableLiveData threadMutable;
    public final androidx.lifecycle.MutableLiveData threadLiveData;

    public final ChatRepository repository;
    public final MessageThreadMapper messageThreadMapper;
    public final MutableSharedFlow eventChannel;
    public final SharedFlow events;

    public ThreadViewModel2(ChatRepository repository, MessageThreadMapper messageThreadMapper) {
        this.repository = repository;
        this.messageThreadMapper = messageThreadMapper;

        androidx.lifecycle.MutableLiveData mutableLiveData = new androidx.lifecycle.MutableLiveData(null);
        threadMutable = mutableLiveData;
        threadLiveData = mutableLiveData;

        // Recipients and state both start from the same shared empty value, not from null.
        recipientsMutable = new androidx.lifecycle.MutableLiveData(kotlin.collections.EmptyList.INSTANCE);
        recipientsLiveData = recipientsMutable;

        stateMutable = new androidx.lifecycle.MutableLiveData(kotlin.collections.EmptyList.INSTANCE);
        stateLiveData = stateMutable;

        // Events are delivered through a channel, so each one is taken once by a single collector.
        MutableSharedFlow eventChannel = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
        this.eventChannel = eventChannel;
        events = FlowKt.asSharedFlow(eventChannel);

        // The same holders under the names the first commit's ThreadEventCollector reads them by: the message
        // shown, its seen-by list (items) and its sent-to list (secondaryItems)
        message = threadMutable;
        items = recipientsMutable;
        secondaryItems = stateMutable;
    }

    /** The message the screen shows (threadMutable). */
    public final androidx.lifecycle.MutableLiveData message;
    /** The seen-by list (recipientsMutable). */
    public final androidx.lifecycle.MutableLiveData items;
    /** The sent-to list (stateMutable). */
    public final androidx.lifecycle.MutableLiveData secondaryItems;

    /**
     * Any action other than these two types is ignored; both are launched in the view model's
     * scope.
     */
    public final void onAction(ThreadAction action) {
        if (action instanceof MessageTextAction) {
            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new EmitRecordingStateAction(this, action, null));
        } else if (action instanceof MessageIdAction) {
            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new EmitRecordingEventAction(this, action, null));
        }
    }

    /** The message whose seen-by and sent-to lists loadMessageInfo fetches; null until asked for. */
    public com.branelor.chat.ui.messages.thread.models.MessageUI seenByMessage;
    public com.branelor.chat.ui.messages.thread.models.MessageUI sentToMessage;

    /** onAction under the name the message info screen's buttons call it by. */
    public final void dispatch(ThreadAction action) {
        onAction(action);
    }

    /** Asks for the list of who has seen the message (shown through recipientsLiveData). */
    public final void loadSeenBy(com.branelor.chat.ui.messages.thread.models.MessageUI message) {
        seenByMessage = message;
    }

    /** Asks for the list of who the message was sent to (shown through stateLiveData). */
    public final void loadSentTo(com.branelor.chat.ui.messages.thread.models.MessageUI message) {
        sentToMessage = message;
    }

    /** Fetches each list asked for, in the view model's scope. */
    public final void loadMessageInfo() {
        if (seenByMessage != null) {
            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new MessageRecipientsLoader(repository, seenByMessage.getId(), "seen", recipientsMutable));
        }
        if (sentToMessage != null) {
            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new MessageRecipientsLoader(repository, sentToMessage.getId(), "sent", stateMutable));
        }
    }
}
