package app.behavior.events

import android.os.Looper
import androidx.lifecycle.MutableLiveData

/**
 * BehaviorViewModel's selection button state (select all or clear selection). [send] sets it from
 * any thread (NotifyEventLambda sends SelectAll from a coroutine): at once on the main thread,
 * posted otherwise.
 */
class SelectionStateLiveData(initial: SelectionEvent) : MutableLiveData<SelectionEvent>(initial) {
    fun send(event: SelectionEvent) {
        if (Looper.myLooper() == Looper.getMainLooper()) value = event else postValue(event)
    }
}
