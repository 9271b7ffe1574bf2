package app.chat.model

/**
 * A message's translation (its id and translated text), under the name the first commit's ChatNameEmitter casts
 * the translate flow's data to; it reads the text as the name (TranslatedMessage.name in app.chat.thread).
 */
typealias UserProfile = app.messages.model.TranslatedMessage
