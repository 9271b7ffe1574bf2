package app.state

/**
 * The screen-state family under the names the submission screens use: a state is a
 * featureflags UiState (SuccessState, LoadingState), and the error state is its ResourceErrorState.
 */
typealias ResultState = app.featureflags.UiState

typealias ErrorState = app.featureflags.ResourceErrorState
