/*
 * Observes values for the report message screen and acts by mode: mode 0 gets whether the message
 * is reported, mode 1 gets navigation events, and any other mode gets a Boolean that enables or
 * disables the submit button.
 */
package app.chat.thread2

import androidx.lifecycle.y0_2
import app.chat.thread.NavigateToMessageThread
import app.chat.thread.NavigationCommand
import app.chat.thread.NavigationEvent
import app.ui.binding2.BaseFormBinding
import com.branelor.chat.ui.messages.thread.presentation.ReportMessageFragment

class ReportMessageObserver(
    private val fragment: ReportMessageFragment,
    private val mode: Int,
) : (Any?) -> Unit {
    /**
     * The value's type must match the mode, or its cast throws ClassCastException.
     */
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                (value as Boolean).applyValue()
            }

            1 -> {
                // NavigateToMessageThread returns to the thread from the screen's nav arguments;
                // Primary passes the root view and the report-sent text to y0_2.A0; other events
                // are ignored.
                when (val navigationItem = value as NavigationEvent) {
                    is NavigateToMessageThread -> {
                        fragment.reportViewModel.navigate(
                            ActionReportMessageToMessagesThread(fragment.navArgs.thread)
                        )
                    }
                    NavigationCommand.Primary -> {
                        y0_2.A0(
                            (fragment.binding as BaseFormBinding).root,
                            fragment.getString(R.string.message_report_sent),
                            true,
                            12
                        )
                    }
                    else -> {}
                }
            }

            else -> {
                (value as Boolean).applyValue()
            }
        }
    }

    private fun Boolean.applyValue() {
        when (mode) {
            0 -> {
                // A reported message gets the unreport label, and an unreported one gets the
                // report label.
                if (this) {
                    (fragment.binding as BaseFormBinding).submitButton.text = fragment.getString(R.string.unreport_message)
                } else {
                    (fragment.binding as BaseFormBinding).submitButton.text = fragment.getString(R.string.report_message)
                }
            }

            else -> {
                (fragment.binding as BaseFormBinding).submitButton.isEnabled = this
            }
        }
    }
}
