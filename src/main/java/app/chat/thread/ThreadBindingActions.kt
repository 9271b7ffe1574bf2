package app.chat.thread

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The thread binding's toolbar navigation click (ChatThreadBindingImpl action 1, which posts a
 * click object to it): the screen goes back as a back press outside the search field does.
 */
class ThreadBackClicks(private val viewModel: ThreadViewModel) {
    @Suppress("UNUSED_PARAMETER")
    fun k(click: Any?) = viewModel.onEvent(BackButtonClicked(false))
}

/**
 * The thread binding's compose mode chips (ChatThreadBindingImpl actions 2 and 3): the chosen
 * state (NewThread or NewBroadcastMessage) becomes the screen state.
 */
class ThreadComposeActions(private val screenState: MutableStateFlow<Any>) {
    fun j(state: Any) {
        screenState.value = state
    }
}
