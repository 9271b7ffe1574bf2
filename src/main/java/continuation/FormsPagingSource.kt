/*
 * PagingSource keyed by page token that fetches forms for formId and maps each one through
 * ModelMappers.toSurvey. It keeps only items whose status name is in allowedTypes, or every item
 * when that set is empty. Paging only moves forward because prevKey is always null. Any result
 * that is not Success becomes a LoadResult.Error.
 */
package continuation

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.model.Form
import app.model.Forms
import app.mappers.FormUI
import app.mappers.ModelMappers
import app.remote.ApiGateway
import result.Success

class FormsPagingSource(
    private val getFormsUseCase: ApiGateway,
    private val allowedTypes: HashSet<String>,
    private val formId: String?,
    private val mapper: ModelMappers,
) : PagingSource<String, FormUI>() {

    override fun getRefreshKey(state: PagingState<String, FormUI>): String? {
        val anchor = state.anchorPosition ?: return null
        val page = state.closestPageToPosition(anchor) ?: return null
        // Refresh restarts from the next key of the page closest to the anchor, or from the first
        // page when there is no anchor or page.
        return page.nextKey as String?
    }

    override suspend fun load(params: LoadParams<String>): LoadResult<String, FormUI> {
        val key = params.key
        val result = getFormsUseCase.fetchDetails(
            formId = formId.orEmpty(),
            pageToken = key.orEmpty()
        )
        if (result is Success) {
            val formInfo: Forms = result.data as Forms
            val mapped: List<FormUI> = formInfo.forms
                ?.map { form -> mapper.toSurvey(form) }
                .orEmpty()

            val filtered: List<FormUI> = mapped.filter { item ->
                allowedTypes.isEmpty() || allowedTypes.contains(item.status.name)
            }
            // nextKey is null, which ends paging, when the token is empty or when every item on
            // this page was filtered out.
            return LoadResult.Page(
                data = filtered.toList(),
                prevKey = null,
                nextKey = formInfo.nextPageToken
                    .takeIf { it.length > 0 && filtered.isNotEmpty() }
            )
        }
        return LoadResult.Error(Exception())
    }
}
