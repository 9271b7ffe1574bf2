package app.accountcenter.notifications

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the clear-staff-rooms flow at the end of the account center's logout; the flow does its
 * work while it runs, so the values it emits are not used.
 */
object AccountCenterStateCollector : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
    }
}
