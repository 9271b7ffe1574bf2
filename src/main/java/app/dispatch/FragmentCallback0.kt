/*
 * Zero-argument callback for the fragment that turns each invocation into a single handleEvent
 * call on its view model. The type fixed at construction chooses between refresh and load.
 */
package app.dispatch

import com.branelor.pbis.behavior.ui.editincentives.EditIncentivesFragment

// type 0 sends RefreshIncentives, any other type sends LoadIncentives
class FragmentCallback0(
    private val fragment: EditIncentivesFragment,
    private val type: Int
) : kotlin.jvm.functions.Function0<Unit> {
    override fun invoke() {
        when (type) {
            0 -> fragment.viewModel.handleEvent(RefreshIncentives.instance)
            else -> fragment.viewModel.handleEvent(LoadIncentives.instance)
        }
    }
}
