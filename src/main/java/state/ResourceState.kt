package state

/**
 * The resource state SwitchingCollector's handlers take: the base of app.featureflags.LoadingState,
 * SuccessState and ResourceErrorState (their `data` is read through it).
 */
typealias ResourceState = app.featureflags.UiState
