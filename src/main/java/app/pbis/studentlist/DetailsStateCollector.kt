/*
 * Collects the view model's channelFlow into a StudentViewDetailsCollector tagged 1, the
 * counterpart of DetailsFlowCollector's input collection.
 */
package app.pbis.studentlist

import com.branelor.pbis.behavior.ui.studentdetails.StudentViewDetailsFragment

class DetailsStateCollector(
    private val fragment: StudentViewDetailsFragment,
) {

    suspend operator fun invoke() {
        fragment.studentViewModel.channelFlow.collect(
            StudentViewDetailsCollector(fragment, 1)
        )
    }
}
