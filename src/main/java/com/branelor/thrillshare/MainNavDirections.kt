/*
 * Builds NavDirections for two global actions: each companion factory wraps one string in a
 * private data class that supplies the action id and a bundle holding that string.
 */
package com.branelor.thrillshare

import android.os.Bundle
import androidx.navigation.NavDirections

/** The main graph's global actions that the assignments list takes (safe-args' shape). */
class MainNavDirections private constructor() {
    private data class ActionGlobalShareIntent(val url: String) : NavDirections {
        override val actionId: Int = R.id.action_global_shareIntent
        /**
         * A fresh Bundle is built on every read, so no caller can change the arguments another
         * caller receives.
         */
        override val arguments: Bundle get() = Bundle().apply { putString("url", url) }
    }

    private data class ActionGlobalAssignmentDetails(val assignmentId: String) : NavDirections {
        override val actionId: Int = R.id.action_global_assignmentDetails
        override val arguments: Bundle get() = Bundle().apply { putString("assignmentId", assignmentId) }
    }

    companion object {
        fun actionGlobalShareIntent(url: String): NavDirections = ActionGlobalShareIntent(url)

        fun actionGlobalAssignmentDetails(assignmentId: String): NavDirections = ActionGlobalAssignmentDetails(assignmentId)
    }
}
