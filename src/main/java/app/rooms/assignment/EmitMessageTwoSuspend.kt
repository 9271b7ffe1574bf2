/*
 * Suspends until the view model's attachmentEvents accepts this fixed integer code.
 */
package app.rooms.assignment

internal suspend fun EmitMessageTwoSuspend(viewModel: CreateAssignmentViewModel) {
    return viewModel.attachmentEvents.emit(2132017789)
}
