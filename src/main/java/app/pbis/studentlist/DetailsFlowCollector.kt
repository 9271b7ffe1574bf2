/*
 * Collects the view model's input flow into a StudentViewDetailsCollector tagged 0, suspending
 * until that flow ends.
 */
package app.pbis.studentlist

import com.branelor.pbis.behavior.ui.studentdetails.StudentViewDetailsFragment

class DetailsFlowCollector(
    private val fragment: StudentViewDetailsFragment,
) {

    suspend operator fun invoke() {
        fragment.studentViewModel.input.collect(StudentViewDetailsCollector(fragment, 0))
    }
}
