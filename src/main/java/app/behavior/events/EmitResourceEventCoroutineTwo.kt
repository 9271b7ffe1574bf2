/*
 * Emits an error-snackbar event with the resource id and message, suspending until it is accepted.
 */
package app.behavior.events

suspend fun EmitResourceEventCoroutineTwo(viewModel: BehaviorViewModel, resourceId: Int, networkMessage: String) {
    viewModel.mutableEvents.emit(ShowErrorSnackbar(resourceId, networkMessage))
}
