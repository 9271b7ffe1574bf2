/*
 * Exposes the view model's selected attachment as a read-only state flow held in viewModelScope
 * and stores it as attachmentFlow. The passed scope is not used.
 */
package attachments.ui

import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import androidx.lifecycle.viewModelScope

class InitializeSessionAction(val configHolder: AttachmentViewerViewModel) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        configHolder.attachmentFlow = configHolder.selectedAttachment.asStateFlow()
            .stateIn(configHolder.viewModelScope)
    }
}
