/*
 * Maps the draft to a request DTO and sends it through the API, creating a new assignment when the
 * id is empty and updating the existing one otherwise.
 */
package assignments

import app.binding.AssignmentDependencies
import app.model.ApiResponse

class SubmitAssignmentCall(
    private val assignmentId: String,
    private val dependencies: AssignmentDependencies,
    private val request: AssignmentDraft
) {
    suspend operator fun invoke(): ApiResponse {
        val api = dependencies.api
        val dto = dependencies.mapper.toAssignmentRequest(request)
        return if (assignmentId.isEmpty()) {
            api.createAssignment(dto)
        } else {
            api.updateAssignment(assignmentId, dto)
        }
    }
}
