package eventcreate

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.branelor.events.create.ui.CreateEventFragment
import com.branelor.thrillshare.R

/**
 * The event form's details editor (the type 3 case of the merged ViewFocusListener): gaining focus
 * keeps the details typed so far and opens the details editor screen with the event; the listener the
 * form had set before (which hides the keyboard) still runs.
 */
class EventDetailsFocusListener(
    private val fragment: CreateEventFragment,
    private val previous: View.OnFocusChangeListener?,
) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        previous?.onFocusChange(view, hasFocus)
        if (hasFocus) {
            // A null HTML is stored as an empty string so the description never holds null.
            fragment.viewModel.getDescription().value = fragment.binding.editor.html ?: ""
            val bundle = Bundle()
            bundle.putParcelable("eventUI", fragment.viewModel.eventUI)
            NavHostFragment.findNavController(fragment).navigate(R.id.action_createEventFragment_to_createEventContentTextFragment, bundle, null, null)
        }
    }
}
