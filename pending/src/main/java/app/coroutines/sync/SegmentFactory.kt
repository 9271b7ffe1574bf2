/*
 * A two-argument function reference, described to reflection as createSegment on j_2. It builds a
 * new k_2 from a numeric first argument, converted to Long, and a nullable previous k_2, passing 0
 * as the third argument. Callers can share the single companion instance.
 */
package app.coroutines.sync

import kotlin.jvm.functions.Function2

class SegmentFactory(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : kotlin.jvm.internal.FunctionReferenceImpl(arity, owner, name, signature, flags), Function2<Any?, Any?, Any?> {

    override fun invoke(p0: Any?, p1: Any?): Any? {
        // Any Number subtype is accepted and widened or truncated to Long. A non-number, or a
        // second argument that isn't a k_2 or null, throws ClassCastException.
        val longValue = (p0 as Number).toLong()
        val previous = p1 as k_2?
        return k_2(longValue, previous, 0)
    }

    companion object {
        @JvmField
        val instance: SegmentFactory = SegmentFactory(2, j_2::class.java, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1)
    }
}
