/*
 * Fills the student screen state with the student's points, name and activity items and the
 * class's redeemable rewards. It marks the state as loading, starts both lookups at once, waits
 * for both and then writes one combined state.
 */
package app.pbis.studentlist

import androidx.lifecycle.y0_2
import app.pbis.incentives.ClassIncentivesSuccess
import app.pbis.incentives.StudentIncentivesLoadedEvent
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import pbis.models.PbisItemUI
import pbis.models.PbisStudentUI
import pbis.models.RedeemableRewardUI

// Loads class rewards and the student overview in parallel; the state changes only when the student was found.
internal suspend fun StudentViewModel.loadStudentData(studentId: String) {
    coroutineScope {
        // The cast assumes output holds a ViewState2, and any other value throws here before
        // either fetch starts.
        output.emit((output.value as ViewState2).copy(viewStatus = ViewStatus.LOADING))
        // Both fetches start before either is awaited, so they run together, and if one throws,
        // coroutineScope cancels the other and rethrows.
        val rewardsDeferred = async { fetchClassRewards() }
        val overviewDeferred = async { fetchStudentOverview(studentId) }
        val overview = overviewDeferred.await()
        val rewards = rewardsDeferred.await()
        if (overview is StudentIncentivesLoadedEvent) {
            // A rewards failure does not block the student, because the reward list just becomes
            // empty.
            val rewardItems = if (rewards is ClassIncentivesSuccess) {
                // Each reward's icon becomes a file name, so an icon of star gives star.png.
                rewards.rewards.map { reward ->
                    RedeemableRewardUI(reward.points, reward.id, reward.name, "${reward.icon}.png")
                }
            } else {
                emptyList()
            }
            // The display name joins the first and last name with one space, so Ana and Lee give
            // Ana Lee.
            val student = overview.student
            output.value = (output.value as ViewState2).copy(
                viewStatus = ViewStatus.LOADED,
                rewards = rewardItems,
                student = PbisStudentUI(
                    student.points,
                    student.userId,
                    student.avatarUrl,
                    student.firstName + " " + student.lastName,
                    false
                ),
                items = overview.student.items.map { item ->
                    PbisItemUI(
                        item.id,
                        item.name,
                        item.points,
                        item.type.name,
                        item.icon,
                        item.createdAt
                    )
                }
            )
        }
    }
}
