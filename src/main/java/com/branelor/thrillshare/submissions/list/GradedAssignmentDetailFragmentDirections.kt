package com.branelor.thrillshare.submissions.list

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.branelor.thrillshare.R

/**
 * The graded assignment detail's navigation actions (safe-args style). The tree holds no discard
 * dialog, so both actions leave the detail for the graded submissions list (popUpTo in the graph):
 * after a submit, a close or a failure, and when the grade being edited is discarded.
 */
class GradedAssignmentDetailFragmentDirections private constructor() {
    companion object {
        @JvmStatic
        fun actionToDialogDiscard(): NavDirections =
            ActionOnlyNavDirections(R.id.action_gradedAssignmentDetailFragment_to_dialogDiscard)

        @JvmStatic
        fun actionActionSubmitted(): NavDirections =
            ActionOnlyNavDirections(R.id.action_gradedAssignmentDetailFragment_actionSubmitted)
    }
}
