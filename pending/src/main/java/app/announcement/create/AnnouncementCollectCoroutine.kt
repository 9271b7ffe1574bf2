/*
 * Collects news lifecycle events, then the combined user and config streams, each with collectors
 * built from this view model.
 */
package app.announcement.create

import androidx.databinding.t_2
import app.announcement.data.AnnouncementRepository
import app.flow.collectors.SwitchingCollector
import app.flow2.StateSuspendLambda
import kotlinx.coroutines.flow.combine

internal suspend fun CreateAnnouncementViewModel.collectAnnouncementChanges(
    repository: AnnouncementRepository
) {
    // collect suspends until this flow completes, so the combine below starts only after the
    // lifecycle flow ends.
    newsLifecycle.flow().collect(SwitchingCollector(2, this, repository))

    combine(userRepository.user, configRepository.observe(), StateSuspendLambda(this, null, 2)).collect(
        t_2(this, 5)
    )
}
