package app.actions

import android.content.Context
import kotlin.jvm.internal.Lambda

/** Function that yields an empty list for any context. */
class EmptyListFactory(arity: Int) : Lambda<List<Any?>>(arity), (Context) -> List<Any?> {
    companion object {
        @JvmField
        val INSTANCE: EmptyListFactory = EmptyListFactory(1)
    }

    /**
     * Ignores the context and returns the same empty list every time.
     */
    override fun invoke(it: Context): List<Any?> {
        return emptyList()
    }
}
