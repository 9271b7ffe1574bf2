/*
 * Emits an error-snackbar event with a fixed resource id and the given message.
 */
package app.behavior.events

suspend fun EmitResourceMessageCoroutine(viewModel: BehaviorViewModel, message: String) {
    viewModel.mutableEvents.emit(ShowErrorSnackbar(2132017591, message))
}
