/*
 * Runs the action chosen by kind against the shared view model: 0 sets the status to
 * SURVEY_STATUS_ARCHIVED, 1 sets it to SURVEY_STATUS_CLOSED, and 2 starts a lookup of the form,
 * reports its id to the parent as a fragment result and navigates up.
 */
package app.forms.responses

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.mappers.SurveyStatus
import kotlinx.coroutines.launch

class SurveyActions(
    private val fragment: ResponseDetailsFragment,
    private val kind: Int,
) : Function0<Any> {

    override fun invoke(): Any {
        return when (kind) {
            // Kinds 0 to 2 return Unit; any other kind runs no action and returns the parent
            // fragment, throwing IllegalStateException if there is none.
            0, 1, 2 -> runAction()
            else -> fragment.requireParentFragment()
        }
    }

    private fun runAction() {
        when (kind) {
            0 -> {
                val vm = ResponseDetailsFragment.defaultIndex
                fragment.viewModel.run { updateStatus(SurveyStatus.SURVEY_STATUS_ARCHIVED) }
            }
            1 -> {
                val vm = ResponseDetailsFragment.defaultIndex
                fragment.viewModel.run { updateStatus(SurveyStatus.SURVEY_STATUS_CLOSED) }
            }
            else -> {
                val vm = ResponseDetailsFragment.defaultIndex
                val viewModel = fragment.viewModel
                val id = fragment.formId

                // Launched in viewModelScope so the lookup keeps running after navigateUp removes
                // this fragment.
                viewModel.viewModelScope.launch {
                    viewModel.answerRepository.lookup(id)
                }

                fragment.setFragmentResult(
                    "editFormRequest",
                    bundleOf("deleteFormResponse" to id),
                )
                fragment.findNavController().navigateUp()
            }
        }
    }
}
