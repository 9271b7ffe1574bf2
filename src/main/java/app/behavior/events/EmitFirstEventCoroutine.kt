package app.behavior.events

/**
 * Sends DownloadRewardsAction.INSTANCE through mutableEvents as one event.
 */
suspend fun BehaviorViewModel.emitFirstEvent() {
    mutableEvents.emit(DownloadRewardsAction.INSTANCE)
}
