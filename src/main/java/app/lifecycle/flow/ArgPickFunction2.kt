/*
 * Provides two shared two-argument functions over untyped values. Index 0 adds a context element
 * to a CoroutineContext, and index 1 returns its Boolean first argument unchanged.
 */
package app.lifecycle.flow

import kotlin.coroutines.CoroutineContext.Element
import kotlin.coroutines.CoroutineContext

// Two merged lambdas, chosen by switchIndex
private class ArgPickFunction2(private val switchIndex: Int) : Function2<Any?, Any?, Any?>  {
    override fun invoke(first:Any?, second:Any?): Any? {
        when (switchIndex) {
            // A wrong argument type throws ClassCastException in either branch.
            0 -> return (first as CoroutineContext).plus(second as Element)
            else ->  { val value=first as Boolean; val element=second as Element; return value }
        }
    }

    companion object {
        val firstInstance = ArgPickFunction2(0)
        val secondInstance = ArgPickFunction2(1)
    }
}
