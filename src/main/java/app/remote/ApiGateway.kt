/*
 * Adapts the form repository behind client into FormsResult values, picking the repository call
 * from the mode fixed at construction. Each method casts client.repository to FormRepository,
 * awaits exactly one call, and rebuilds the outcome. A success becomes a new Success with the same
 * data. Anything else becomes a bare ErrorResult, so the repository's failure details are not
 * passed on.
 */
package app.remote

import app.core.SuspendFunction
import app.forms.repository.FormRepository
import app.util.isSuccess
import result.ErrorResult
import result.FormsResult
import result.Success

class ApiGateway(
    val client: SuspendFunction,
    val mode: Int
) : FormsDataSource {

    /**
     * Hands all eight arguments, in the same order, to updateForm, whatever the mode.
     */
    suspend fun searchItems(id: String, title: String, status: String, closeDate: String, publishDate: String, viewUrl: String, classIds: List<String>, studentIds: List<String>): FormsResult {
        // The cast throws ClassCastException if the client's repository is of some other type.
        val r = client.repository as FormRepository
        val response = r.updateForm(
            id,
            title,
            status,
            closeDate,
            publishDate,
            viewUrl,
            classIds,
            studentIds
        )

        return if (response.isSuccess()) {
            val data = (response as Success).data
            Success(data)
        } else {
            ErrorResult()
        }
    }

    /**
     * In mode 6, formId is sent as status and pageToken as token. In any other mode they are sent
     * as id and studentId.
     */
    suspend fun fetchDetails(formId: String, pageToken: String): FormsResult {
        val r = client.repository as FormRepository
        // The repository call depends on the gateway's mode
        val response = when (mode) {
            // Only mode 6 (the forms list's gateway) lists forms; every other mode lists form responses.
            6 -> r.getForms(
                status = formId,
                token = pageToken
            )

            else -> r.getFormResponses(
                id = formId,
                studentId = pageToken
            )
        }

        return if (response.isSuccess()) {
            val data = (response as Success).data
            Success(data)
        } else {
            ErrorResult()
        }
    }

    suspend fun lookup(id: String): FormsResult {
        val r = client.repository as FormRepository
        // The repository call depends on the gateway's mode
        val response = when (mode) {
            // Mode 0 calls deleteForm, mode 1 getElements and mode 2 getMetrics. Any other value,
            // for example 3 or -1, calls getResponses.
            0 -> r.deleteForm(
                id = id
            )

            1 -> r.getElements(
                id = id
            )

            2 -> r.getMetrics(
                id = id
            )

            else -> r.getResponses(
                id = id
            )
        }
        return if (response.isSuccess()) {
            val data = (response as Success).data
            Success(data)
        } else {
            ErrorResult()
        }
    }
}
