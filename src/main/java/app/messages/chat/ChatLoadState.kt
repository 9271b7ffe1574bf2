package app.messages.chat

/**
 * Connection state of the chat subscription: reset to Initial when a thread is left, set to
 * Update when a message arrives on the subscription.
 */
enum class ChatLoadState {
    Initial,
    Update
}
