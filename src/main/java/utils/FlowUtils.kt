package utils

import app.sections.sync.ConfigFlow
import kotlinx.coroutines.flow.Flow

/** Flow helpers that Java view models call (AssignmentsViewModel: the badge list). */
object FlowUtils {

    /** The badge list [flow] without null values ([ConfigFlow] kind 0), as the view models map it to their badge. */
    @JvmStatic
    fun asConfigFlow(flow: Flow<*>): ConfigFlow = app.flow.FlowUtils.toConfigFlow(flow)
}
