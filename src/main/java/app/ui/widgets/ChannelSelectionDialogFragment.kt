package app.ui.widgets

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import app.brivonor.groups.BrivoNorGroupElement
import app.brivonor.groups.ClassElement
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * The multi-choice dialog of [ChannelPickerDialog.show]'s audience pickers: one checkbox row per
 * channel (a class or group by its name), OK reports the checked ones in list order.
 */
class ChannelSelectionDialogFragment : DialogFragment() {
    var dialogTitle: Int = 0
    var channels: List<Any?> = emptyList()
    var checked: BooleanArray = BooleanArray(0)
    var onSelectionComplete: (List<Any?>) -> Unit = {}
    var onDismissed: () -> Unit = {}
    // One item at a time (the home screen's school picker): checking one unchecks the others.
    var singleChoice: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Rebuilt by the system (the screen turned, or a new process), the dialog has lost its title, channels and
        // callbacks: it closes.
        if (savedInstanceState != null) {
            showsDialog = false
            dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val labels = channels.map {
            when (it) {
                is ClassElement -> it.name
                is BrivoNorGroupElement -> it.name
                is app.recipients.SelectionElementWithLong -> it.name
                else -> it.toString()
            }
        }.toTypedArray<CharSequence>()
        val builder = MaterialAlertDialogBuilder(requireContext()).setTitle(dialogTitle)
        if (singleChoice) {
            builder.setSingleChoiceItems(labels, checked.indexOf(true)) { _, which -> checked.fill(false); checked[which] = true }
        } else {
            builder.setMultiChoiceItems(labels, checked) { _, which, isChecked -> checked[which] = isChecked }
        }
        return builder
            .setPositiveButton(android.R.string.ok) { _, _ ->
                onSelectionComplete(channels.filterIndexed { index, _ -> checked[index] })
            }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissed()
    }
}
