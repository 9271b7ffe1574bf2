package app.accountcenter.notifications

import app.models.School
import app.session.Profile
import com.branelor.auth.provider.domain.AuthServiceUser
import kotlinx.coroutines.flow.FlowCollector

/**
 * Guarded collector that only emits to the downstream collector when
 * [LanguageSettingsViewModel.isLoggingOut] is false.
 * The [index] selects the value type expected from the source flow.
 */
class GuardedFlowCollector(
    val downstream: FlowCollector<Any?>,
    val vm: LanguageSettingsViewModel,
    val index: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The cast runs before the isLoggingOut check, so a wrong or null value throws even while
        // logging out; accepted values pass unchanged.
        when (index) {
            0 -> {
                val school = value as School
                if (!vm.isLoggingOut) downstream.emit(value)
            }
            1 -> {
                val profile = value as Profile
                if (!vm.isLoggingOut) downstream.emit(value)
            }
            else -> {
                val user = value as AuthServiceUser
                if (!vm.isLoggingOut) downstream.emit(value)
            }
        }
    }
}
