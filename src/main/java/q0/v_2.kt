package q0

import kotlin.coroutines.Continuation

/**
 * The combine step FormsFilterViewModel builds its visible forms from (kind 1, the only kind any
 * file names): the stored forms filters and the search query, paired for the paging step.
 */
@Suppress("UNUSED_PARAMETER", "ClassName")
class v_2(private val kind: Int, continuation: Continuation<*>?) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(filters: Any?, query: Any?): Any? = Pair(filters, query)
}
