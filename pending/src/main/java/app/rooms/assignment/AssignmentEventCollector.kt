/*
 * Turns each UiState emitted during an assignment submit into view-model updates. Any state other
 * than error or success sets submittingMutable to true. An error clears it and emits a message
 * resource on attachmentEvents. A success stores a success title, sends an "assignment_created"
 * analytics event built from the draft in draftRef, clears submittingMutable and posts a
 * NavigationCommand. Before the flow emits, draftRef.element must already hold the draft, as
 * AssignmentSubmitCoroutine arranges.
 */
package app.rooms.assignment

import app.analytics.AnalyticsDestination
import app.featureflags.ResourceErrorState
import app.featureflags.SuccessState
import app.featureflags.UiState
import app.ui.dialog.NavigationCommand
import app.util.toDateString
import java.util.Date
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class AssignmentEventCollector(
    private val viewModel: CreateAssignmentViewModel,
    private val draftRef: Ref.ObjectRef<AssignmentDraft>
) : FlowCollector<UiState> {

    override suspend fun emit(value: UiState) {
        handleEvent(value)
    }

    private suspend fun handleEvent(event: UiState) {
        val isError = event is ResourceErrorState
        val isSuccess = event is SuccessState

        // Any state that is neither error nor success, such as an in-progress state, counts as
        // submitting.
        if (isError.not() && isSuccess.not()) {
            viewModel.submittingMutable.value = true
        }

        if (isError) {
            viewModel.submittingMutable.value = false
            val dueDate = viewModel.assignmentOriginal.value?.scheduleDate
            // A null or empty scheduleDate gives the generic message; any other value gives the
            // critical-error message.
            val msgRes = if (dueDate.isNullOrEmpty()) {
                R.string.rooms_directory_generic_error_message
            } else {
                R.string.rooms_assignments_critical_error
            }
            viewModel.attachmentEvents.emit(msgRes)
        }

        if (isSuccess) {
            // An original assignment with no id means a new one is being created, so the create
            // title is chosen over the edit title.
            val isCreating = viewModel.assignmentOriginal.value?.id.isNullOrEmpty()
            viewModel.titleErrorMutable.value = if (isCreating) {
                R.string.rooms_assignments_create_success_title
            } else {
                R.string.rooms_assignments_edit_success_title
            }

            // The draft is read at success time, so it reflects whatever AssignmentSubmitCoroutine
            // last stored.
            val draft = draftRef.element
            viewModel.analytics.track(
                "assignment_created",
                buildMap {
                    put("title_number_of_characters", draft.title.length)
                    put("submitting_attachment_required", draft.attachmentRequired)
                    put("scheduled_at", draft.scheduledAt)
                    put(
                        "room_id",
                        viewModel.classesRepository.selectedClassFlow.value.roomId.joinToString(":")
                    )
                    // A null list counts as zero.
                    put("number_of_links", draft.links?.size ?: 0)
                    put("number_of_classes_shared", draft.classesShared?.size ?: 0)
                    put("number_of_attachments", draft.attachments?.size ?: 0)
                    put("graded_assignment", draft.graded)
                    put("due_date", draft.dueDate)
                    put("created_at", Date().toDateString())
                    put("content_source", "rooms")
                    put("body_number_of_characters", draft.body?.length ?: 0)
                    val buildingId = viewModel.classesRepository.selectedClassFlow.value.buildingId
                        .joinToString(":")
                    // An empty buildingId list joins to "", and in that case the key is omitted
                    // from the event.
                    if (buildingId.isNotEmpty()) {
                        put("building_id", buildingId)
                    }
                },
                AnalyticsDestination.DEFAULT
            )

            // Submitting is cleared only after the analytics event has been sent.
            viewModel.submittingMutable.value = false
            viewModel.instructionsErrorMutable.value = NavigationCommand(true, false)
        }
    }
}
