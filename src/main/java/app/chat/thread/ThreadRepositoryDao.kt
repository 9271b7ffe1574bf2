package app.chat.thread

import app.chat.ChatDao
import app.chat.updateTranslateBanner
import app.messages.chat.ChatRepository

/**
 * The thread DAO the thread load writes through: a ChatDao on the repository's chat database (Room DAOs
 * hold no state of their own, so this one acts on the same rows as the repository's).
 */
val ChatRepository.chatDao: ChatDao
    get() = ChatDao(messagesDao.roomDatabase)

/** Stores whether the thread's translate banner shows (LoadThreadCoroutine's name for it). */
suspend fun ChatDao.updateThread(showTranslateBanner: Boolean, chatThreadId: String) =
    updateTranslateBanner(chatThreadId, showTranslateBanner)
