package attachments.ui

import flows.toFlow
import kotlinx.coroutines.flow.stateIn
import androidx.lifecycle.viewModelScope

class InitializeSessionAction(val configHolder: AttachmentConfigHolder) {
    suspend operator fun invoke(){
        // The config state is started in the holder's own scope, so it lives as long as that
        // scope.
        configHolder.configState = configHolder.configFlow.toFlow()
            .stateIn(configHolder.viewModelScope)
    }
}
