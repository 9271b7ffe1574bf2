package app.chat.thread

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The thread screen's dialog and navigation events (ThreadViewModel.mutableDialog), with the
 * name MessageActionHandler posts them by.
 */
class DialogLiveData : MutableLiveData<NavigationEvent?>() {
    /** Sets the event on the main thread, as setValue does. */
    fun send(value: NavigationEvent?) {
        setValue(value)
    }

    /** setValue under the short name the merged key listener (KeyDismissListener, case 1) calls. */
    fun k(value: NavigationEvent?) {
        setValue(value)
    }

    /**
     * The thread screen's effects (ThreadViewModel.eventChannel), which ThreadViewModel links here: the
     * first commit's thread emitters name this live data (mutableSnackbar) for the screen's one-off
     * effects too, and emit them, while ClearMessageCoroutine sends its navigation events to it.
     */
    @JvmField var effects: MutableSharedFlow<Any>? = null

    /** Sends an effect to the thread screen (suspends while the effects flow cannot take it). */
    suspend fun emit(event: ThreadEvent) {
        effects?.emit(event)
    }
}
