/*
 * Bundles a ChatRepository and a DispatcherProvider as a MessagesSource. Only the repository is
 * null-checked, so dispatcher may hold null.
 */
package app.participants;

import dispatchers.DispatcherProvider;

import app.messages.chat.ChatRepository;

import kotlin.jvm.internal.Intrinsics;

public final class MessagesViewModelFactory implements MessagesSource {
    /**
     * Set from the constructor's second argument and never reassigned.
     */
    public final DispatcherProvider dispatcher;
    public final ChatRepository messagesRepository;

    public MessagesViewModelFactory(ChatRepository chatRepository, DispatcherProvider dispatcherProvider) {
        Intrinsics.checkNotNullParameter(chatRepository, "messagesRepository");
        this.messagesRepository = chatRepository;
        this.dispatcher = dispatcherProvider;
    }
}
