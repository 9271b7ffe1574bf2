/*
 * Each instance calls one handler on a BehaviorFragment, chosen by the lambdaId it was built with.
 * Id 0 starts selection handling in the view's lifecycle scope. Id 1 relabels the cancel button.
 * Ids 2 and 3 pass the string to the permission launcher. Id 4 sets whether submit is enabled. Any
 * other id turns the string into a search in the view model. The id also decides how the argument
 * is cast, so an argument of the wrong type throws ClassCastException.
 */
package app.behavior.events

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.databinding.ScreenBinding
import com.branelor.pbis.behavior.ui.BehaviorFragment
import kotlinx.coroutines.launch

class BehaviorFragmentLambda(
    private val fragment: BehaviorFragment,
    private val lambdaId: Int,
) : Function1<Any?, Unit> {
    override fun invoke(p0: Any?) {
        when (lambdaId) {
            // Any Number subtype is accepted and narrowed with toInt.
            0 -> invoke((p0 as Number).toInt())
            1 -> invoke(p0 as SelectionEvent)
            2 -> invoke(p0 as String)
            3 -> invoke(p0 as String)
            4 -> invoke(p0 as Boolean)
            else -> invoke(p0 as String)
        }
    }

    private fun invoke(id: Int) {
        fragment.viewLifecycleOwner.lifecycleScope.launch { fragment.handleSelection(id) }
    }

    private fun invoke(refresh: SelectionEvent) {
        // Only ClearSelection and SelectAll change the label; any other SelectionEvent leaves the
        // button as it is.
        if (refresh == ClearSelection.INSTANCE) {
            val binding = fragment.binding as ScreenBinding
            val string = fragment.getString(R.string.cancel)
            binding.cancelButton.setText(string)
        } else {
            if (refresh == SelectAll.INSTANCE) {
                val binding = fragment.binding as ScreenBinding
                val string = fragment.getString(R.string.select_all)
                binding.cancelButton.setText(string)
            }
        }
    }

    private fun invoke(enabled: Boolean) {
        fragment.setSubmitEnabled(enabled)
    }

    /**
     * Reached for ids 2, 3 and every id outside 0 to 4, so lambdaId is checked again to tell
     * permission requests from searches.
     */
    fun invoke(query: String) {
        when (lambdaId) {
            2 -> fragment.permissionLauncher.launch(query)
            3 -> fragment.permissionLauncher.launch(query)
            else -> {
                // For example, "  Smith " becomes "smith", and the search runs in the view model's
                // scope rather than the fragment's.
                val lowerCase = query.lowercase()
                val string = lowerCase.trim()
                val viewModel = fragment.behaviorViewModel
                viewModel.viewModelScope.launch { viewModel.handleSearch(string) }
            }
        }
    }
}
