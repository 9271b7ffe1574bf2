/*
 * Handles the create-assignment form's events in one function object, choosing the action by the
 * id fixed at construction: date and time picks, snackbars, navigation back, instructions and
 * attachment updates. Ids 0 to 13 each have a case, and any other id takes the last branch, which
 * expects a Calendar. Date and time picks write into the view model's shared calendar, so a time
 * picked after a date keeps that date. Id 0 closes the date picker before it opens the time
 * picker.
 */
package app.rooms.assignment

import androidx.navigation.fragment.findNavController
import app.dates.toDate
import app.extensions.formatDateInZone
import app.extensions.setFragmentResult
import app.extensions.showDatePicker
import app.extensions.showDialog
import app.extensions.showSnackbar
import app.extensions.showTimePickerDialog
import app.ui.attachments.AttachmentUi
import attachments.ui.LinkAttachment
import app.badges.AppHelpers
import com.branelor.attachments.provider.domain.Attachment
import com.branelor.thrillshare.rooms.assignment.create.ui.CreateAssignmentFragment
import com.branelor.thrillshare.rooms.assignment.create.ui.models.AssignmentUI
import java.util.Calendar

class CreateAssignmentCallback(
    private val owner: CreateAssignmentFragment,
    private val id: Int
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (id) {
            0 -> {
                // Value must be the picked day in millis; any other type throws
                // ClassCastException.
                val millis = value as Long
                val vm = owner.viewModel
                val cal = vm.calendar
                // Shifts the picked day by the zone offset while keeping the previously chosen time
                val offset = Math.abs(cal.timeZone.getOffset(cal.timeInMillis))
                // Hour and minute are read before timeInMillis is replaced, since the assignment
                // would otherwise lose the time chosen earlier.
                val originalHour = cal.get(Calendar.HOUR_OF_DAY)
                val originalMinute = cal.get(Calendar.MINUTE)
                // The offset's sign is dropped, so with an offset of 3,600,000 ms, a pick M
                // becomes M + 3,600,000 before hour and minute are restored.
                cal.timeInMillis = offset + millis
                cal.set(Calendar.HOUR_OF_DAY, originalHour)
                cal.set(Calendar.MINUTE, originalMinute)
                // Writes the due date directly, without setDueDate's field updates or its one-hour
                // check; the time pick below goes through setDueDate.
                vm.dueDateMutable.value = cal.time.toDate()
                vm.dueDateDisplayField.set(millis.formatDateInZone())
                owner.datePicker.dismiss()
                // Both handlers edit the same calendar, so the day just set is kept and only hour
                // and minute change.
                owner.requireContext().showTimePickerDialog(
                    { hour: Int, minute: Int ->
                        val calendar = owner.viewModel.calendar
                        calendar.set(Calendar.HOUR_OF_DAY, hour)
                        calendar.set(Calendar.MINUTE, minute)
                        owner.viewModel.setDueDate(calendar.time.toDate())
                    },
                    { },
                    null
                )
            }
            1 -> {
                val message = value as Int?
                owner.binding.root.showSnackbar(message!!)
            }
            2 -> {
                // The result tells the previous screen an item was added before this screen
                // leaves.
                owner.setFragmentResult(true, "item_added")
                owner.findNavController().popBackStack()
            }
            3 -> {
                // True shows a dialog whose confirm action leaves the screen; false leaves at
                // once.
                if (value as Boolean) {
                    owner.requireContext().showDialog(
                        2132017435,
                        2132017434,
                        { owner.findNavController().popBackStack() }
                    )
                } else {
                    owner.findNavController().popBackStack()
                }
            }
            4 -> {
                // The picker's own toString serves as its fragment tag.
                owner.datePicker.show(owner.childFragmentManager, owner.datePicker.toString())
            }
            5 -> {
                // The picked date comes back through a new callback with id 14, which takes the
                // last branch as a Calendar; UnitCallback fills the second callback with no
                // action.
                owner.requireContext().showDatePicker(
                    owner.childFragmentManager,
                    CreateAssignmentCallback(owner, 14),
                    UnitCallback.INSTANCE
                )
            }
            6 -> {
                owner.requireContext().showTimePickerDialog(
                    { hour: Int, minute: Int ->
                        val calendar = owner.viewModel.calendar
                        calendar.set(Calendar.HOUR_OF_DAY, hour)
                        calendar.set(Calendar.MINUTE, minute)
                        owner.viewModel.setDueDate(calendar.time.toDate())
                    },
                    { },
                    null
                )
            }
            7 -> {
                val ui = value as AssignmentUI
                owner.viewModel.descriptionMutable.value = ui.instructions
            }
            8 -> {
                val output = value as String
                owner.binding.instructionsEditor.setHtml(output)
            }
            9 -> {
                val index = value as Int?
                if (index != -1) {
                    AppHelpers.navigateToAttachments(
                        owner.findNavController(),
                        owner.viewModel.attachments.value ?: emptyList(),
                        index!!
                    )
                    owner.viewModel.selectedIndexMutable.value = -1
                }
            }
            10 -> {
                owner.viewModel.attachmentsMutable.value = value as List<AttachmentUi>
            }
            11 -> {
                owner.adapter.submitList(value as List<Any>?)
            }
            12 -> {
                val attachments = value as List<Attachment>
                // Each attachment is mapped and added; addAttachment skips one whose url is
                // already listed.
                attachments.map { attachment ->
                    val viewModel = owner.viewModel
                    viewModel.addAttachment(viewModel.attachmentMapper.mapAttachment(attachment))
                }
            }
            13 -> {
                val link = value as LinkAttachment?
                if (link != null) {
                    val viewModel = owner.viewModel
                    viewModel.addAttachment(viewModel.attachmentMapper.mapLink(link))
                }
            }
            else -> {
                val calendar = value as Calendar
                // Only a time later than now is accepted; otherwise the due date stays unchanged
                // and a snackbar shows.
                if (Calendar.getInstance().before(calendar)) {
                    owner.viewModel.setDueDate(calendar.time.toDate())
                } else {
                    owner.binding.root.showSnackbar(owner.getString(2132018129), true)
                }
            }
        }
    }
}
