/*
 * Fetches rewards for whichever class selectedClassFlow holds at call time.
 */
package app.pbis.studentlist

import app.pbis.incentives.RewardsResult

internal suspend fun StudentViewModel.fetchClassRewards(): RewardsResult =
    fetchClassRewardsUseCase.execute(classesRepository.selectedClassFlow.value.id)
