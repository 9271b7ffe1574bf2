package app.chat.thread

import app.chat.model.UserProfile
import app.chat.state.Resource

/**
 * Emits the message id with the profile name.
 */
suspend fun ThreadViewModel.emitChatName(ownerSource: MessageAction, profileProvider: Resource) {
    // The casts fail if ownerSource is not a MessageIdAction. A null profile gives an empty name.
    mutableSnackbar.emit(
        MessageIdWithText(
            (ownerSource as MessageIdAction).messageId,
            (profileProvider.data as UserProfile?)?.name.orEmpty(),
        ),
    )
}
