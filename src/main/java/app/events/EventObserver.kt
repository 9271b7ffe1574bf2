package app.events

import androidx.lifecycle.Observer
import app.ui.dialog.NavigationCommand

/**
 * Observer for single-use events: the callback gets each event's value only the first time it is
 * seen (NavigationCommand.consume), so a recreated view does not handle it again.
 */
class EventObserver(private val onEventUnhandledContent: (Any?) -> Unit) : Observer<NavigationCommand> {
    override fun onChanged(value: NavigationCommand) {
        value.consume()?.let { onEventUnhandledContent(it) }
    }
}
