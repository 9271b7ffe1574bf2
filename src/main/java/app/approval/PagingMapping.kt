@file:JvmName("PagingMapping")

package app.approval

import androidx.paging.PagingData
import androidx.paging.map
import kotlin.coroutines.Continuation

/**
 * PagingData.map for Java callers: the suspend transform (a suspend lambda class such as
 * LiveFeedMapper) is applied to each item as it is loaded. Kotlin's own map takes a suspend function
 * and is hidden from Java.
 */
@Suppress("UNCHECKED_CAST")
fun mapPaging(data: PagingData<Any>, transform: Function2<Any, Continuation<Any?>, Any?>): PagingData<Any> {
    val mapper = transform as suspend (Any) -> Any
    return data.map { item -> mapper(item) }
}
