/*
 * Builds a log message about a window only when invoked. Type 0 gives a resuming message, 1 gives
 * a starting message, and any other value gives a disabling message.
 */
package app.metrics

import android.view.Window

class JankStatsMessage(private val windowToMonitor: Window, private val type: Int) : () -> String {
    override fun invoke(): String {
        if (this.type == 0) {
            return "Resuming jankStats for window ${this.windowToMonitor}"
        }
        if (this.type == 1) {
            return "Starting jankStats for window ${this.windowToMonitor}"
        }
        return "Disabling jankStats for window ${this.windowToMonitor}"
    }
}
