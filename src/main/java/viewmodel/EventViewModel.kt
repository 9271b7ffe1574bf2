package viewmodel

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * A view model with a one-off event stream that its screens both emit into (tryEmit) and collect.
 */
interface EventViewModel {
    val events: MutableSharedFlow<Any>
}
