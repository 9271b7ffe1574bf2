package app.chat.thread;

import app.messages.chat.ChatRepository;
import app.ui.dialog.BaseViewModel;

/**
 * Exposes each mutable holder through a second field that refers to the same object, so readers
 * and writers share state.
 */
public final class ThreadViewModel2 extends BaseViewModel {
    public final androidx.lifecycle.d0_2 stateMutable;
    public final androidx.lifecycle.d0_2 stateLiveData;
    public final androidx.lifecycle.d0_2 recipientsMutable;
    public final androidx.lifecycle.d0_2 recipientsLiveData;
    public final androidx.lifecycle.d0_2 threadMutable;
    public final androidx.lifecycle.d0_2 threadLiveData;

    public final ChatRepository repository;
    public final MessageThreadMapper messageThreadMapper;
    public final Oc.n0_2 eventChannel;
    public final Oc.i0_2 events;

    public ThreadViewModel2(ChatRepository repository, MessageThreadMapper messageThreadMapper) {
        this.repository = repository;
        this.messageThreadMapper = messageThreadMapper;

        androidx.lifecycle.d0_2 mutableLiveData = new androidx.lifecycle.d0_2(null);
        threadMutable = mutableLiveData;
        threadLiveData = mutableLiveData;

        // Recipients and state both start from the same shared empty value, not from null.
        recipientsMutable = new androidx.lifecycle.d0_2(kotlin.collections.EmptyList.INSTANCE);
        recipientsLiveData = recipientsMutable;

        stateMutable = new androidx.lifecycle.d0_2(kotlin.collections.EmptyList.INSTANCE);
        stateLiveData = stateMutable;

        // Events are delivered through a channel, so each one is taken once by a single collector.
        Oc.n0_2 eventChannel = Oc.o0_2.b(0, null, 7);
        this.eventChannel = eventChannel;
        events = new Oc.i0_2(eventChannel);
    }

    /**
     * Any action other than these two types is ignored; both are launched in the view model's
     * scope.
     */
    public final void onAction(ThreadAction action) {
        if (action instanceof MessageTextAction) {
            O8.a_2.Q(com.bumptech.glide.d_2.v(this), null, null, new EmitRecordingStateAction(this, action, null), 3);
        } else if (action instanceof MessageIdAction) {
            O8.a_2.Q(com.bumptech.glide.d_2.v(this), null, null, new EmitRecordingEventAction(this, action, null), 3);
        }
    }
}
