/*
 * Runs the refresh collector only while the fragment is at least STARTED, and restarts it after
 * each stop.
 */
package app.announcements.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.branelor.thrillshare.stream.StreamFragment

suspend fun StreamFragment.startedLifecycleCollector() {
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        streamRefreshCollector()
    }
}
