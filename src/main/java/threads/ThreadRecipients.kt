package threads

import chat.ChatThreadUI
import com.branelor.chat.ui.messages.thread.models.RecipientUI

/**
 * The thread's participants as recipients: the row's participant ids, names and avatar urls are
 * parallel lists (AppHelpers.toThreadUi fills them participant by participant); the name is the
 * participant's full name, so it stands as the first name.
 */
fun ChatThreadUI.toRecipientsUi(): List<RecipientUI> =
    participantIds.mapIndexed { index, id ->
        RecipientUI(
            userId = id.toString(),
            firstName = participantNames.getOrNull(index)?.toString().orEmpty(),
            avatarUrl = participantAvatarUrl.getOrNull(index)?.toString().orEmpty(),
        )
    }
