package app.coroutines

import app.messages.model.Chat
import app.messages.model.Chats

// The page of chat threads that a SuccessState carries (its Java data is untyped), as
// DetailRemoteMediator reads it.

@Suppress("UNCHECKED_CAST")
internal val Any?.chatThreads: List<Chat>
    get() = (this as Chats).chatThreads as List<Chat>

internal val Any?.nextPageToken: String
    get() = (this as Chats).nextPageToken
