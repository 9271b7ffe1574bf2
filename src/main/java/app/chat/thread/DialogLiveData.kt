package app.chat.thread

import androidx.lifecycle.MutableLiveData

/**
 * The thread screen's dialog and navigation events (ThreadViewModel.mutableDialog), with the
 * name MessageActionHandler posts them by.
 */
class DialogLiveData : MutableLiveData<NavigationEvent?>() {
    /** Sets the event on the main thread, as setValue does. */
    fun send(value: NavigationEvent?) {
        setValue(value)
    }
}
