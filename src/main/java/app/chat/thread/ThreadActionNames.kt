package app.chat.thread

import app.messages.model.TranslatedMessage

/**
 * An action on a message of the thread (MessageIdAction carries its id), under the name the first commit's
 * ChatInputLauncher and ChatNameEmitter take it by.
 */
typealias MessageAction = ThreadAction

/** The translated text, under the name ChatNameEmitter reads it by. */
val TranslatedMessage.name: String get() = content
