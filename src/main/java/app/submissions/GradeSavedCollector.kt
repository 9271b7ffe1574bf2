package app.submissions

import app.data.models.SubmissionsList
import app.featureflags.SuccessState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Case 22 of the merged collector androidx.databinding.t_2 for the graded assignment detail's view
 * model: the submissions reloaded after a grade was saved are shown on the main dispatcher; any
 * other state is only logged.
 */
class GradeSavedCollector(private val vm: SubmissionPagerViewModel) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is SuccessState) {
            withContext(vm.dispatchers.main) {
                vm.showSubmissions(value.data as SubmissionsList)
            }
        } else {
            Timber.tag(SubmissionPagerViewModel::class.toString()).d("There was an error retrieving submissions")
        }
    }
}
