package coroutine

import java.io.Serializable
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * A suspend function's state machine as a continuation (SuspendLambda2 is one): resuming it runs
 * invokeSuspend, and unless that suspends again, its outcome resumes completion in turn, through a
 * loop rather than recursion for a chain of such frames.
 */
abstract class BaseContinuation(
    val completion: Continuation<Any?>?,
) : Continuation<Any?>, Serializable {

    override val context: CoroutineContext
        get() = completion!!.context

    final override fun resumeWith(result: Result<Any?>) {
        var current = this
        var param = result
        while (true) {
            val next = current.completion!!
            val outcome: Result<Any?> = try {
                val value = current.invokeSuspend(param)
                if (value === COROUTINE_SUSPENDED) return
                Result.success(value)
            } catch (exception: Throwable) {
                Result.failure(exception)
            }
            if (next is BaseContinuation) {
                current = next
                param = outcome
            } else {
                next.resumeWith(outcome)
                return
            }
        }
    }

    protected abstract fun invokeSuspend(result: Result<Any?>): Any?

    override fun toString(): String = "Continuation at ${javaClass.name}"
}
