/*
 * Feeds each event of the behavior view model to the collector that BehaviorEventHandler builds
 * for this fragment; it suspends until cancelled, as shared flows never complete.
 */
package app.behavior.events

import com.branelor.pbis.behavior.ui.BehaviorFragment

suspend fun BehaviorFragment.collectEvents() {
    behaviorViewModel.events.collect(
        BehaviorEventHandler(this).getEventsCollector(),
    )
}
