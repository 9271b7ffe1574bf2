/*
 * Suspend lambda that runs the two-argument function k with a coroutine scope. invoke creates a
 * fresh instance holding the scope in e and starts it, and invokeSuspend then calls k with that
 * scope and the lambda itself as the continuation. If k returns COROUTINE_SUSPENDED, the later
 * resume returns Unit; any label other than 0 or 1 throws.
 */
package androidx.lifecycle

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class n0_2(
    @JvmField val k: Function2<Any?, Any?, Any?>,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    @JvmField
    var d = 0

    @JvmField
    var e: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val lambda = n0_2(k, completion)
        lambda.e = value
        return lambda
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope, p2 as Continuation<*>) as n0_2).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val label = d
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            Ub.e_2.S(result)
        } else {
            Ub.e_2.S(result)
            val scope = e as CoroutineScope
            // The label is set before k is called, so a resume after suspension lands in the
            // label-1 branch instead of calling k again.
            d = 1
            if (k.invoke(scope, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
