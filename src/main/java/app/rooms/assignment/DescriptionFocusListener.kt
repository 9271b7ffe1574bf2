package app.rooms.assignment

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import app.ui.dialog.BaseBindingFragment
import com.branelor.thrillshare.R

/**
 * The assignment form's instructions field (CreateAssignmentFragment; the type 7 case of the merged
 * ViewFocusListener): gaining focus opens the instructions editor with the assignment being edited;
 * losing focus does nothing.
 */
class DescriptionFocusListener(private val fragment: BaseBindingFragment<*>) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        if (hasFocus) {
            val viewModel = fragment.getBaseViewModel() as CreateAssignmentViewModel
            val bundle = Bundle()
            bundle.putParcelable("assignment", viewModel.assignment.value)
            NavHostFragment.findNavController(fragment).navigate(R.id.action_createAssignmentFragment_to_createAssignmentInstructionsFragment, bundle, null, null)
        }
    }
}
