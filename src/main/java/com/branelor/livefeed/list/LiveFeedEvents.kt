package com.branelor.livefeed.list

import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import app.ui.dialog.NavigationCommand

/** Whether a one-shot event was taken already. The list's plain states (the loading flag, the header school)
 *  are not events: there is nothing to take, so they count as taken. */
internal val Any?.isConsumed: Boolean
    get() = if (this is NavigationCommand) consumed else true

/** Takes a one-shot event (a plain state: nothing to take). */
internal fun Any?.consume() {
    if (this is NavigationCommand) consume()
}

/** Takes a navigation event and hands its directions on, the first time only. */
internal fun NavigationCommand.consume(onDirections: (NavDirections) -> Unit) {
    (consume() as? NavDirections)?.let(onDirections)
}

/** The result another screen hands back under [key] (androidx.lifecycle.observeSavedStateResult on this fragment). */
internal fun Fragment.observeSavedStateResult(key: String, onResult: (Any?) -> Unit) =
    androidx.lifecycle.observeSavedStateResult(this, key, onResult)
