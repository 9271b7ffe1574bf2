/*
 * Builds one Form for an id from two calls: the gateway's lookup first, then the service
 * repository's getForm. A failed lookup only sets the count to 0, while a failed getForm returns
 * ErrorResult.
 */
package app.remote

import app.core.SuspendFunction
import app.forms.repository.FormRepository
import app.model.Form
import app.util.isSuccess
import result.ErrorResult
import result.FormsResult
import result.Success

class RecordRepository(
    val service: SuspendFunction,
    val apiGateway: ApiGateway
) {

    suspend fun fetchRecord(id: String) : FormsResult {
        val result = apiGateway.lookup(
            id = id
        )
        // Number of entries returned by the lookup, 0 when it failed
        val count = if (result is Success) (result.data as List<*>).size else 0
        val response = (service.repository as FormRepository).getForm(
            id = id
        )
        return if (response.isSuccess()) {
            // Copies the fetched form field by field and fills the last field with count. For
            // example, a lookup returning three items gives 3.
            val data = (response as Success).data as Form
            Success(Form(
                data.id,
                data.attributes,
                data.metrics,
                data.relationships,
                data.responses,
                count
            ))
        } else {
            ErrorResult()
        }
    }
}
