package app.chat.state

/**
 * A call's successful state, its data the result, under the name the first commit's thread emitters
 * (ChatInputLauncher, ChatNameEmitter) take it by: the translate flow's success
 * (ChatRepository.translateMessageFlow emits its TranslatedMessage in one).
 */
typealias Resource = app.featureflags.SuccessState
