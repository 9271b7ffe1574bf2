/*
 * Requests one page of a user's chats through api.getChats.
 */
package app.messages.chat

internal suspend fun ChatRepository2.fetchChatListFunction(userId: String, page: Int) =
    api.getChats(userId, page)
