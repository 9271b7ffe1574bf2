package attachments.ui

import flows.toFlow
import kotlinx.coroutines.flow.stateIn

class InitializeSessionAction(val configHolder: AttachmentConfigHolder) {
    suspend operator fun invoke(){
        // The config state is started in the holder's own scope, so it lives as long as that
        // scope.
        configHolder.configState = configHolder.configFlow.toFlow()
            .stateIn(com.bumptech.glide.d_2.v(configHolder))
    }
}
