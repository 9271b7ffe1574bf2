/*
 * Sits between an upstream flow and a downstream collector, and one instance keeps one kind for
 * its whole life. Values that fail that kind's check are never forwarded.
 */
package app.sections.sync

import app.featureflags.LoadingState
import app.featureflags.ResourceErrorState
import app.featureflags.SuccessState
import app.featureflags.UiState
import kotlinx.coroutines.flow.FlowCollector
import app.privonia.LoadingRoomsState
import app.privonia.PrivoNiaSuccess
import com.branelor.auth.provider.domain.AuthServiceUser
import com.branelor.thrillshare.main.models.Section
import timber.log.Timber

// Filters or maps each value according to kind before passing it on to the delegate.
class SectionFilterCollector(private val delegate: FlowCollector<Any?>, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // Null is mapped to Section.NONE, so both null and NONE are dropped.
                val v: Section = value as Section? ?: Section.NONE
                if (v != Section.NONE) delegate.emit(value)
            }
            1 -> {
                val user: AuthServiceUser = value as AuthServiceUser
                // The user passes when media or rooms is enabled, and the infix or evaluates both
                // checks.
                if (user.isMediaEnabled() or user.isRoomsEnabled()) delegate.emit(value)
            }
            2 -> {
                // Kinds 2 and 3 behave alike: only SuccessState values pass.
                if (value is SuccessState) {
                    delegate.emit(value)
                }
            }
            3 -> {
                if (value is SuccessState) {
                    delegate.emit(value)
                }
            }
            4 -> {
                val state: UiState = value as UiState
                when (state) {
                    is SuccessState -> {
                        // The data of a success is cast to a list and wrapped as PrivoNiaSuccess.
                        delegate.emit(PrivoNiaSuccess(state.data as List<*>))
                    }
                    is ResourceErrorState -> {
                        // An error logs a message such as "(404) Not found" and sends the shared
                        // loading-rooms instance downstream in place of the error.
                        val errorMsg = "(${state.errorCode}) " + state.message
                        Timber.d(errorMsg)
                        delegate.emit(LoadingRoomsState.instance)
                    }
                    is LoadingState -> {
                    }
                    else -> {
                    }
                }
            }
            else -> {
                // Any other kind forwards every non-null value unchanged.
                value ?: return
                delegate.emit(value)
            }
        }
    }
}
