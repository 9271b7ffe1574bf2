/*
 * Runs one callback whose behaviour is fixed by mode. Mode 0 selects the tab at the given index.
 * Mode 1 refreshes the adapter on a SuccessState or shows a long toast for a ResourceErrorState.
 * Any other mode writes a Badge count into the chip as a plural string.
 */
package app.assignments

import android.widget.Toast
import app.badge2.Badge
import app.databinding2.RefreshListBinding
import app.featureflags.ResourceErrorState
import app.featureflags.SuccessState
import app.featureflags.UiState
import com.branelor.thrillshare.assignments.list.AssignmentsFragment

class AssignmentsFragmentLambda(private val fragment: AssignmentsFragment, private val mode: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                // Each branch casts the argument to its own type, so a value of the wrong type
                // throws ClassCastException.
                val value = p1 as Int
                val tabs = (fragment.binding as RefreshListBinding).tabs
                val it = tabs.getTabAt(value)
                // An index with no tab gives null, and then no tab is selected.
                it?.select()
            }
            1 -> {
                val result = p1 as UiState
                if (result is SuccessState) {
                    fragment.adapter.refresh()
                }
                if (result is ResourceErrorState){
                    val message = (result.data as Int?) ?: 0
                    Toast.makeText(fragment.context, fragment.getString(message), Toast.LENGTH_LONG).show()
                }
            }
            else -> {
                val value = p1 as Badge
                val chip = (fragment.binding as RefreshListBinding).chip
                // The count picks the plural form and also fills the format argument, so a count
                // of 3 yields the "other" form with 3 inserted.
                val title = fragment.resources.getQuantityString(2131886083, value.count, value.count)
                chip.text = title
            }
        }
    }
}
