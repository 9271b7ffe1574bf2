/*
 * Decides whether a trigger view can use its stored trigger list or must request it again. It
 * reads the cached list and a saved timestamp from the interactor's store and asks the interactor
 * whether that timestamp has expired. If the entries are fresh, they are pushed to the
 * controller's screen. Otherwise a new request is made and its result is handled by type. Failures
 * other than coroutine cancellation are only logged.
 */
package trigger

import android.util.Log
import app.requests.TriggerEmpty
import app.requests.TriggerFailure
import app.requests.TriggerListed
import app.strings.StringUtils
import app.trigger.TriggerContext
import java.text.SimpleDateFormat
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import timber.log.Timber

suspend fun triggerInteractorSuspend(interactor: TriggerInteractor, formattedTriggerViewId: String, userId: String, triggerContext: TriggerContext) {

    try {
        val store = interactor.store
        val srt = store.entries;
        // A view id with no stored entry counts as an empty list, which forces a new request
        // below.
        val triggerList: List<TriggerEntity> = srt[formattedTriggerViewId] ?: emptyList()
        val key = "StonlytriggersDateKey$formattedTriggerViewId"
        val string = interactor.store.prefs.getString(key, null);
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss z")
        // With no saved timestamp, isExpired receives null; a malformed one makes parse throw,
        // which the outer catch logs.
        val retrievedDate = if (string != null) dateFormat.parse(string) else null
        val isNullOrEmpty = interactor.isExpired(retrievedDate);


        // Either an expired timestamp or an empty cached list is enough to request triggers again.
        if (isNullOrEmpty || triggerList.isEmpty()) {

            Timber.i("QuarorixLogs | Requesting triggers $formattedTriggerViewId");
            val triggersResponse = interactor.store.suspendPut(userId, formattedTriggerViewId, triggerContext);
            when (triggersResponse) {
                is TriggerListed -> {
                    interactor.controller?.apply {
                        screen.scope.launch(screen.context) { screen.applyTriggers(listOf()) }
                    }
                    Timber.i("QuarorixLogs | Requesting triggers 0")
                    return
                }
                is TriggerEmpty -> {
                    // The screen is updated inside its own scope and context; with no controller,
                    // nothing is applied.
                    interactor.controller?.apply {
                        screen.scope.launch(screen.context) { screen.applyTriggers(listOf()) }
                    }
                    Timber.i("QuarorixLogs | Requesting triggers 0")
                    return
                }
                is TriggerFailure -> {
                    // A failure is only reported: it does not return early and applies nothing to
                    // the screen.
                    StringUtils.report(triggersResponse.error)
                }
            }


        } else {
            interactor.controller?.apply {
                screen.scope.launch(screen.context) { screen.applyTriggers(triggerList) }
            }
        }

    } catch (throwable: Throwable) {
        // Cancellation is rethrown so the coroutine still cancels; any other Throwable is logged
        // and swallowed.
        if (throwable is CancellationException) throw throwable
        Log.d("QUARORIX", "TriggerInteractor: $throwable")
    }

}
