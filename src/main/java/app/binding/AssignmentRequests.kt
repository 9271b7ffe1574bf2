package app.binding

import com.branelor.thrillshare.rooms.assignment.create.ui.models.AssignmentUI
import com.branelor.thrillshare.rooms.assignment.create.provider.repository.remote.models.CreateAssignmentRequestBodyDTO

/**
 * The create-assignment request for the form's draft: each field of the draft goes to the request
 * field of the same name; the type goes by its constant's name, attachments by their ids.
 */
fun AssignmentUI.toAssignmentRequest(): CreateAssignmentRequestBodyDTO =
    CreateAssignmentRequestBodyDTO(
        classId = classId,
        title = title,
        instructions = instructions,
        attachmentsIds = attachments.map { it.id },
        links = links,
        studentsIds = studentsIds,
        maxPoints = maxPoints,
        assignmentType = assignmentType.name,
        assignmentMode = assignmentMode,
        dueDate = dueDate,
        scheduledAt = scheduleDate.ifEmpty { null },
        fileRequired = fileRequired,
    )
