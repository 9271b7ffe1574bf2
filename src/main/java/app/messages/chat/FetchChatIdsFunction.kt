/*
 * Fetches a user's chat through api.getChat, used by chatThreadMapFlow.
 */
package app.messages.chat

internal suspend fun ChatRepository2.fetchChatIdsFunction(userId: String) =
    api.getChat(userId)
