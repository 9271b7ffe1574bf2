package com.branelor.pbis.behavior.ui

/** One-off effects of the behavior view model that the incentives screen acts on (IncentivesFragment). */
sealed class BehaviorEffect {
    /** Leave the screen. */
    object NavigateBack : BehaviorEffect()

    /** Download the file at [url]. */
    data class DownloadAttachment(val url: String) : BehaviorEffect()
}
