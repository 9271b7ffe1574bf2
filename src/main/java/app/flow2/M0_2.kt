package app.flow2

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.forms.responses.FormsFilterViewModel
import app.mappers.FormUI
import continuation.FormsPagingSource
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlin.coroutines.Continuation

/**
 * The transformLatest step of FormsFilterViewModel's visible forms (kind 5, the only kind any file
 * names): for each (filters, query) pair of q0.v_2, the forms pages of that query, keeping only
 * the statuses named by the stored filters (none stored: all). A newer pair cancels the older pager.
 */
@Suppress("UNUSED_PARAMETER", "ClassName")
class M0_2(
    continuation: Continuation<*>?,
    private val viewModel: FormsFilterViewModel,
    private val kind: Int,
) : suspend (FlowCollector<PagingData<FormUI>>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<PagingData<FormUI>>, value: Any?) {
        val (filters, query) = value as Pair<*, *>
        val allowedTypes = (filters as? List<*>).orEmpty().map { it.toString() }.toHashSet()
        collector.emitAll(
            Pager(PagingConfig(20, 20, false, 20)) {
                FormsPagingSource(viewModel.formsRepository, allowedTypes, query as String?, viewModel.mapper).also { viewModel.currentSource = it }
            }.flow
        )
    }
}
