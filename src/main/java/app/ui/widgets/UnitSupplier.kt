package app.ui.widgets

import kotlin.jvm.internal.Lambda

// Both instances behave the same; the variant passed to the constructor is not used.
class UnitSupplier(@Suppress("UNUSED_PARAMETER") variant: Int) : Lambda<Unit>(0), Function0<Unit> {
    companion object {
        @JvmField
        val Default = UnitSupplier(0)

        @JvmField
        val Alternate = UnitSupplier(1)
    }

    /**
     * Returns Unit without side effects, so either instance can stand in where a no-op callback is
     * required.
     */
    override fun invoke() = Unit
}
