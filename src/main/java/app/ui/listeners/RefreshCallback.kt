package app.ui.listeners

/** Asked to load its data again (BehaviorFragmentCallback: the behavior screen's incentives). */
interface RefreshCallback {
    fun refreshData()
}
