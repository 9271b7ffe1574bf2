/*
 * Offers two shared one-argument functions that narrow a coroutine context Element. Index 0
 * narrows to CoroutineDispatcher and index 1 to ExecutorCoroutineDispatcher, each giving null for
 * an Element of another type.
 */
package app.lifecycle.flow

import kotlin.coroutines.CoroutineContext.Element

private class TypeCastFunction1(private val switchIndex: Int) : Function1<Any?, Any?> {
    override fun invoke(element:Any?): Any? {
        when (switchIndex) {
            // A non-Element argument throws ClassCastException before the safe cast is tried.
            0 -> return (element as Element) as? kotlinx.coroutines.CoroutineDispatcher
            else -> return (element as Element) as? kotlinx.coroutines.ExecutorCoroutineDispatcher
        }
    }
    companion object {
        val firstInstance = TypeCastFunction1(0)
        val secondInstance = TypeCastFunction1(1)
    }
}
