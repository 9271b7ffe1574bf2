/*
 * A one-argument function object whose action depends on kind. For kind 0 it casts header to e_2
 * and passes payload to its e method. For any other kind it calls e on payload while holding the
 * header object's monitor. The argument is ignored and Unit is returned.
 */
package app.coroutines.sync

import kotlin.jvm.functions.Function1
import kotlin.Unit

class CompletionHandler(
    @JvmField val kind: Int,
    @JvmField val header: Any?,
    @JvmField val payload: Any?,
) : kotlin.jvm.internal.Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p0: Any?): Any? {
        when (kind) {
            0 -> (header as e_2).e(payload)
            else -> {
                val owner = header as Yc.i_2
                val key = payload as com.bumptech.glide.k_2
                synchronized(owner) {
                    key.e()
                }
            }
        }
        return Unit
    }
}
