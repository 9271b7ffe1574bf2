/*
 * Wraps FormsApi calls for forms, their elements, metrics and responses, and turns each call's
 * outcome into either Success or ErrorResult. Every method destructures the API result into a body
 * and a success flag, casts the body to the DTO it expects, and maps it into app.model types,
 * either inline or through mapper. Any Exception raised inside the try, including a failed cast,
 * is caught and returned as ErrorResult rather than thrown to the caller. Missing fields become
 * defaults such as an empty string, zero or false. The class holds no state beyond its two
 * constructor dependencies, so its calls can be made in any order.
 */
package app.forms.repository

import api.FormsApi
import app.news.ui.ChatDao
import app.model.Attributes
import app.model.Config
import app.model.Element
import app.model.Forms
import app.model.Metric
import app.model.MetricResponse
import com.branelor.forms.provider.repository.remote.api.models.ElementsResponseDTO
import com.branelor.forms.provider.repository.remote.api.models.FormDTO
import com.branelor.forms.provider.repository.remote.api.models.FormResponsesDTO
import com.branelor.forms.provider.repository.remote.api.models.FormsResponse
import com.branelor.forms.provider.repository.remote.api.models.MetricsResponseDTO
import com.branelor.forms.provider.repository.remote.api.models.UpdateFormAttributesDTO
import com.branelor.forms.provider.repository.remote.api.models.UpdateFormDTO
import com.branelor.forms.provider.repository.remote.api.models.UpdateFormRequestDTO
import timber.log.Timber
import result.ErrorResult
import result.Success
import java.util.UUID

/**
 * Stateless apart from service and mapper; both are public vals, so callers can reach them
 * directly.
 */
class FormRepository(
    val service: FormsApi,
    val mapper: ChatDao,
) {

    /**
     * Returns a Success with a bare Any() as its payload, so the only thing a caller can learn is
     * whether the delete succeeded.
     */
    suspend fun deleteForm(id: String) = try {
        val (_, isSuccessful) = service.deleteForm(id)
        if (isSuccessful) Success(Any())
        else ErrorResult()
    } catch (e: Exception) {
        ErrorResult()
    }

    suspend fun getForm(id: String) = try {
        val (response, isSuccessful) = service.getForm(id)
        if (isSuccessful) {
            // The nullable cast lets a null body reach mapper.toForm; a body of another type
            // throws ClassCastException, which the catch below turns into ErrorResult.
            val form = mapper.toForm(response as FormDTO?)
            Success(form)
        } else ErrorResult()
    } catch (e: Exception) {
        ErrorResult()
    }

    suspend fun getElements(id: String) = try {
        val (elements, isSuccessful) = service.getElements(id)
        if (isSuccessful) {
            // A null body or a null elements list gives Success(emptyList()) rather than an error,
            // so an empty screen and a missing payload look the same to the caller.
            Success((elements as ElementsResponseDTO?)?.elements?.map {
                Element(
                    id = it?.id ?: "",
                    type = it?.type ?: "",
                    attributes = Attributes(
                        title = it?.attributes?.title ?: "",
                        config = Config(
                            characterNoLimit = it?.attributes?.config?.characterNoLimit ?: 0,
                            dateTimeType = it?.attributes?.config?.dateTimeType ?: "",
                            description = it?.attributes?.config?.description ?: "",
                            dropdown = it?.attributes?.config?.dropdown ?: false,
                            leftLabel = it?.attributes?.config?.leftLabel ?: "",
                            questionQuantity = it?.attributes?.config?.questionQuantity ?: 0,
                            requiredAnswer = it?.attributes?.config?.requiredAnswer ?: false,
                            rightLabel = it?.attributes?.config?.rightLabel ?: "",
                            upperBound = it?.attributes?.config?.upperBound ?: 0,
                        ),
                        elementType = it?.attributes?.elementType ?: "",
                        position = it?.attributes?.position ?: 0,
                        titleEditedWithAnswers = it?.attributes?.titleEditedWithAnswers ?: false
                    )
                )
            } ?: emptyList())
        } else ErrorResult()
    } catch (e: Exception) {
        ErrorResult()
    }

    suspend fun getMetrics(id: String) = try {
        val (metrics, isSuccessful) = service.getMetrics(id)
        if (isSuccessful) {
            // Numeric fields arrive as strings and are converted only when every character is a
            // digit: "12" becomes 12, while "-3" or "1.5" falls back to 0.
            Success((metrics as MetricsResponseDTO?)?.attributes?.metrics?.map {
                Metric(
                    id = it?.id ?: "",
                    title = it?.title ?: "",
                    position = it?.position?.takeIf { it.all { it.isDigit() } }?.toInt() ?: 0,
                    description = it?.description ?: "",
                    typeOfElement = it?.typeOfElement ?: "",
                    totalResponses = it?.totalResponses?.takeIf { it.all { it.isDigit() } }
                        ?.toInt()
                        ?: 0,
                    totalNonResponses = it?.totalNonResponses?.takeIf { it.all { it.isDigit() } }
                        ?.toInt()
                        ?: 0,
                    responses = it?.responses?.map {
                        // A missing choiceId is replaced by a random UUID, so that response's id
                        // changes on every fetch and cannot be used to match responses across
                        // calls.
                        MetricResponse(
                            id = it.choiceId ?: UUID.randomUUID().toString(),
                            answer = it.answer ?: "",
                            createdAt = it.createdAt ?: "",
                            option = it.option ?: "",
                            selectionPercentage = it.selectionPercentage ?: 0,
                            totalResponses = it.totalResponses ?: 0
                        )
                    } ?: emptyList()
                )
            } ?: emptyList())
        } else ErrorResult()
    } catch (e: Exception) {
        ErrorResult()
    }

    suspend fun getFormResponses(
        id: String,
        studentId: String,
    ) = try {
        val (body, isSuccessful) = service.getFormResponses(id, studentId)
        if (isSuccessful) {
            // let runs even when responses is null, so mapper.toResponses receives null in that
            // case and decides the result itself.
            Success(
                (body as FormResponsesDTO?)?.responses.let { mapper.toResponses(it) })
        } else ErrorResult()
    } catch (e: Exception) {
        // Only this method logs the caught exception before returning ErrorResult.
        Timber.e(e)
        ErrorResult()
    }

    suspend fun getResponses(id: String) = try {
        val (responses, isSuccessful) = service.getResponses(id)
        if (isSuccessful) {
            Success((responses as FormResponsesDTO?)?.responses.let { mapper.toResponses(it) })
        } else ErrorResult()
    } catch (e: Exception) {
        ErrorResult()
    }

    suspend fun getForms(status: String, token: String) = try {
        // status and token are passed straight through as the filter and pagination token. The
        // returned nextPageToken or previousPageToken is what a caller feeds back in here to move
        // between pages.
        val (forms, isSuccessful) = service.getForms(
            statusFilter = status,
            paginationToken = token
        )
        // The page counts go through the same digit-only check as the metrics, so a value like
        // "10" gives 10 and a non-numeric value gives 0. Missing tokens become empty strings.
        if (isSuccessful) Success(
            Forms(
                totalItems = (forms as FormsResponse?)?.pageInfo?.totalItems?.takeIf { it.all { it.isDigit() } }
                    ?.toInt() ?: 0,
                totalPages = forms?.pageInfo?.totalPages?.takeIf { it.all { it.isDigit() } }
                    ?.toInt() ?: 0,
                nextPageToken = forms?.nextPageToken ?: "",
                previousPageToken = forms?.previousPageToken ?: "",
                forms = forms?.forms?.map {
                    // Each FormDTO in the page is mapped by the same mapper.toForm used by getForm
                    // and updateForm, so a listed form and a fetched form share one conversion.
                    mapper.toForm(it)
                } ?: emptyList<app.model.Form>())
        ) else ErrorResult()
    } catch (e: Exception) {
        ErrorResult()
    }

    suspend fun updateForm(
        id: String,
        name: String,
        description: String,
        closedAt: String,
        openedAt: String,
        formStatus: String,
        classId: List<String>,
        studentId: List<String>,
    ) = try {
        // Every editable attribute is always sent together in one request, so a caller changing
        // one field must still supply the current values of all the others.
        val (updatedForm, isSuccessful) = service.updateForm(
            id, UpdateFormRequestDTO(
                form = UpdateFormDTO(
                    attributes = UpdateFormAttributesDTO(
                        name = name,
                        description = description,
                        closedAt = closedAt,
                        openedAt = openedAt,
                        formStatus = formStatus,
                        classId = classId,
                        studentId = studentId
                    )
                )
            )
        )
        // The server's copy of the updated form is mapped and returned, rather than the values
        // that were sent.
        if (isSuccessful) Success(mapper.toForm(updatedForm as FormDTO?)) else ErrorResult()
    } catch (e: Exception) {
        ErrorResult()
    }

}
