/*
 * Action 0 pops the fragment's back stack, 1 clears the selected organization by passing null, and
 * every other value makes the selector field clickable again.
 */
package app.scores.create

import androidx.navigation.fragment.findNavController
import com.branelor.thrillshare.scores.create.ui.CreateScoreFragment

// One class backs several fragment callbacks; action selects which one runs.
class ScoreFragmentAction(
    private val fragment: CreateScoreFragment,
    private val action: Int
) : () -> Unit {

    /**
     * Lets an instance be passed wherever a plain () -> Unit callback is expected.
     */
    override fun invoke() = performAction()

    fun performAction() {
        when (action) {
            0 -> {
                fragment.findNavController().popBackStack()
            }
            1 -> {
                fragment.viewModel.selectOrganization(null)
            }
            else -> {
                fragment.binding.selectorField.isClickable = true
            }
        }
    }
}
