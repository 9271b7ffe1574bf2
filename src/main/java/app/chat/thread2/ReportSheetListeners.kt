package app.chat.thread2

import android.view.View
import android.widget.RadioGroup
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import app.chat.thread.ClearMessageCoroutine
import app.chat.thread.ThreadViewModel
import app.messages.chat.flagMessageFlow
import app.ui.binding2.BaseFormBinding
import com.branelor.chat.R
import com.branelor.chat.ui.messages.thread.presentation.ReportMessageFragment
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/*
 * The report sheet's listeners as ReportMessageFragment makes them. ReportRadioCheckedListener and
 * ReportMessageClickListener (pending/) are R8-merged with the score sheet's and hold the report sheet's
 * cases among others; these are those cases' bodies.
 */

/**
 * The reason group (ReportRadioCheckedListener case 0): the checked reason is handed to the sheet, "other"
 * when none of the named reasons is checked. The group's current checked id is read, not the callback's.
 */
@Suppress("UNUSED_PARAMETER")
fun ReportRadioCheckedListener(fragment: ReportMessageFragment, kind: Int) = RadioGroup.OnCheckedChangeListener { group, _ ->
    val reason = when (group.checkedRadioButtonId) {
        R.id.report_reason_illegal -> FormResponsesComponent.REASON_TYPE_ILLEGAL
        R.id.report_reason_inappropriate -> FormResponsesComponent.REASON_TYPE_INAPPROPRIATE
        R.id.report_reason_bullying -> FormResponsesComponent.REASON_TYPE_BULLYING
        else -> FormResponsesComponent.REASON_TYPE_OTHER
    }
    fragment.setReportReason(reason)
}

/**
 * The sheet's buttons (ReportMessageClickListener): kind 0 submits the report, any other kind goes back
 * (INFERRED: the merged call is the nav controller's popBackStack).
 */
fun ReportMessageClickListener(fragment: ReportMessageFragment, kind: Int) = View.OnClickListener {
    when (kind) {
        0 -> submitReport(fragment)
        else -> NavHostFragment.findNavController(fragment).popBackStack()
    }
}

/**
 * Flags the message of the sheet's form with its reason and the typed text. canSend doubles as the
 * in-flight guard: it is set before the request starts, so taps while it is set send nothing; the request
 * is collected in the view model's scope, its result by ClearMessageCoroutine (a success tells the sheet to go
 * back to the thread, an error shows the report-sent message; either ends the in-flight guard).
 */
fun submitReport(fragment: ReportMessageFragment) {
    val viewModel = fragment.reportViewModel
    val messageId = viewModel.reportMessageForm.id
    val text = (fragment.binding as BaseFormBinding).nameInput.text.toString()
    val reasonType = viewModel.reportMessageForm.reasonType
    if (viewModel.canSend.value != true) {
        viewModel.mutableCanSend.value = true
        flagMessageFlow(viewModel.messagesRepository, messageId, text, reasonType)
            .onEach(ClearMessageCoroutine(viewModel, null) as suspend (Any?) -> Unit)
            .launchIn(viewModel.viewModelScope)
    }
}
