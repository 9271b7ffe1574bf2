package app.rooms.assignment

import android.text.Editable
import android.text.TextWatcher
import app.ui.dialog.BaseBindingFragment

/**
 * The assignment form's typed text (CreateAssignmentFragment, whose view model is the
 * CreateAssignmentViewModel), by field: 0 the title, into the view model's title field (and its length, for the remaining count); 1 the max
 * points, the number typed (none when the field holds no number).
 */
class AssignmentTextWatcher(private val fragment: BaseBindingFragment<*>, private val field: Int) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val viewModel = fragment.getBaseViewModel() as CreateAssignmentViewModel
        val text = s?.toString() ?: ""
        when (field) {
            0 -> {
                viewModel.titleField.set(text)
                viewModel.maxPointsInputMutable.value = text.length
            }
            else -> viewModel.maxPointsValue.value = text.toIntOrNull()
        }
    }
}
