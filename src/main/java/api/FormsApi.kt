// Endpoint paths are not in the tree; they are named from the methods.
package api

import com.branelor.forms.provider.repository.remote.api.models.ElementsResponseDTO
import com.branelor.forms.provider.repository.remote.api.models.FormDTO
import com.branelor.forms.provider.repository.remote.api.models.FormResponsesDTO
import com.branelor.forms.provider.repository.remote.api.models.FormsResponse
import com.branelor.forms.provider.repository.remote.api.models.MetricsResponseDTO
import com.branelor.forms.provider.repository.remote.api.models.UpdateFormRequestDTO
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The forms calls of the shared Retrofit, used by FormRepository (which reads each response as
 * body and success flag).
 */
interface FormsApi {

    @DELETE("v1/forms/{form_id}")
    suspend fun deleteForm(@Path("form_id") id: String): Response<Unit>

    @GET("v1/forms/{form_id}")
    suspend fun getForm(@Path("form_id") id: String): Response<FormDTO>

    @GET("v1/forms/{form_id}/elements")
    suspend fun getElements(@Path("form_id") id: String): Response<ElementsResponseDTO>

    @GET("v1/forms/{form_id}/metrics")
    suspend fun getMetrics(@Path("form_id") id: String): Response<MetricsResponseDTO>

    /**
     * The responses of one student to the form.
     */
    @GET("v1/forms/{form_id}/responses/{student_id}")
    suspend fun getFormResponses(
        @Path("form_id") id: String,
        @Path("student_id") studentId: String
    ): Response<FormResponsesDTO>

    @GET("v1/forms/{form_id}/responses")
    suspend fun getResponses(@Path("form_id") id: String): Response<FormResponsesDTO>

    @GET("v1/forms")
    suspend fun getForms(
        @Query("status_filter") statusFilter: String,
        @Query("pagination_token") paginationToken: String
    ): Response<FormsResponse>

    @PATCH("v1/forms/{form_id}")
    suspend fun updateForm(
        @Path("form_id") id: String,
        @Body body: UpdateFormRequestDTO
    ): Response<FormDTO>
}
