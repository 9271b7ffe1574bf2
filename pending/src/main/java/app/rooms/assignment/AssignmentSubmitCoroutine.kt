/*
 * Collects the assignment form's values from the view model into an AssignmentDraft and submits
 * it. The draft is stored in the shared draftRef before the flow starts, so
 * AssignmentEventCollector can later read it for analytics. AssignmentFlowEmitter then produces
 * the submit states on the IO dispatcher, and they are collected in the caller's context.
 */
package app.rooms.assignment

import app.assignment.AssignmentType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlin.jvm.internal.Ref

class AssignmentSubmitCoroutine(
    private val draftRef: Ref.ObjectRef<AssignmentDraft>,
    private val viewModel: CreateAssignmentViewModel
) {
    suspend fun run() {
        val classId = viewModel.classesRepository.selectedClassFlow.value.id
        val attachments = viewModel.attachments.value
        // Attachments are split by flag, and an item with neither flag appears in neither list. A
        // null attachment list gives two empty lists.
        val filesAttached =
            attachments?.filter { it.isFileOrImage }?.map { it.id }.orEmpty()
        val linksAttached =
            attachments?.filter { it.isLink }?.map { it.id }.orEmpty()
        // A null gradeRequiredMutable counts as ungraded, the same as false.
        val assignmentType = if (viewModel.gradeRequiredMutable.value == true) {
            AssignmentType.ASSIGNMENT_TYPE_GRADED
        } else {
            AssignmentType.ASSIGNMENT_TYPE_UNGRADED
        }
        val body = viewModel.description.value
        val scheduledAt = viewModel.dueDateMutable.value ?: ""
        val dueDate = viewModel.dueDateField.text
        val instructions = viewModel.descriptionInputMutable.value ?: ""
        val title = viewModel.titleField.text
        val attachmentRequired = viewModel.fileRequiredMutable.value == true
        val graded = viewModel.gradeRequiredMutable.value == true
        // A missing max-points value becomes 0.
        val maxPoints = viewModel.maxPointsValueMutable.value ?: 0
        // classes to share with, leaving out the currently selected one
        val shareWith = viewModel.listsStateLive.value.items
            .map { it.id }
            .filter { it != classId }

        // This overwrites any draft left in draftRef from an earlier submit.
        draftRef.element = AssignmentDraft(
            classId = classId,
            title = title,
            description = body,
            attachments = filesAttached,
            links = linksAttached,
            maxPoints = maxPoints,
            type = assignmentType,
            dueDate = scheduledAt,
            dueDateNonNull = dueDate,
            scheduledAt = instructions,
            attachmentRequired = attachmentRequired,
            classesShared = shareWith,
            graded = graded
        )

        // With no original assignment the id is empty, and the collector then reports a creation.
        val assignmentId = viewModel.assignmentOriginal.value?.id.orEmpty()
        AssignmentFlowEmitter(assignmentId, viewModel.attachmentStore, draftRef.element)
            .flow
            .flowOn(Dispatchers.IO)
            .collect(AssignmentEventCollector(viewModel, draftRef))
    }
}
