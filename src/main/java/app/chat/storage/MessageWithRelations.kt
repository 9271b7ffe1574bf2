package app.chat.storage

/**
 * A stored message with its relations (the row, its sender's participant row and its read receipts), under the
 * name the first commit's message mapper (ThreadViewModel.mapMessageToUi) takes it by.
 */
typealias MessageWithRelations = MessageAndParticipant
