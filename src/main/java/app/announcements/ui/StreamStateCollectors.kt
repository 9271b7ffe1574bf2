package app.announcements.ui

import app.featureflags.UiState
import com.branelor.thrillshare.stream.StreamFragment
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** StreamStateCollector as the suspend action a Kotlin collect takes (StreamRefreshCollector). */
fun StreamStateCollector(fragment: StreamFragment): suspend (UiState) -> Unit = { state ->
    suspendCoroutineUninterceptedOrReturn<Unit> { StreamStateCollector(fragment, null).invoke(state, it) }
}
