/*
 * A one-argument function object that ignores its argument. Kind 0 passes key.e to lock.e. Any
 * other kind first stores key.e on lock through e_2.h, then makes the same call, and Unit is
 * returned.
 */
package app.coroutines.sync

import kotlin.jvm.functions.Function1
import kotlin.Unit

class ResumeHandler(
    @JvmField val lock: e_2,
    @JvmField val key: c_2,
    @JvmField val kind: Int,
) : kotlin.jvm.internal.Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p0: Any?): Any? {
        when (kind) {
            0 -> lock.e(key.e)
            else -> {
                e_2.h.set(lock, key.e)
                lock.e(key.e)
            }
        }
        return Unit
    }
}
