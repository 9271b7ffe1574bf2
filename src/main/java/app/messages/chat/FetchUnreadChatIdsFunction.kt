/*
 * Fetches a user's chat through api.getChat, used by chatThreadMapFunction.
 */
package app.messages.chat

internal suspend fun ChatRepository2.fetchUnreadChatIdsFunction(userId: String) =
    api.getChat(userId)
