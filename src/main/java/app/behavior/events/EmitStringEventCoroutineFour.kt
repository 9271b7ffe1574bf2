/*
 * Emits a plain snackbar event with the resource id and message, suspending until it is accepted.
 */
package app.behavior.events

suspend fun EmitStringEventCoroutineFour(viewModel: BehaviorViewModel, resourceId: Int, message: String) {
    viewModel.mutableEvents.emit(ShowSnackbar(resourceId, message))
}
