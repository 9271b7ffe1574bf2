package transforms

import androidx.paging.PagingData
import androidx.paging.map

/**
 * Paging's own suspend map of a PagingData's items (androidx.paging.map), under the name the Java
 * callers use (CreatePostCoroutine maps the template pages through TemplateMapper): Paging marks
 * that function synthetic for Java, which sees only its Executor form.
 */
object ItemTransforms {
    @JvmStatic
    fun <T : Any, R : Any> map(pagingData: PagingData<T>, transform: suspend (T) -> R): PagingData<R> =
        pagingData.map(transform)
}
