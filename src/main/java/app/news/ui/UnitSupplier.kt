package app.news.ui

/**
 * Function that does nothing; two shared instances exist.
 */
class UnitSupplier private constructor() : () -> Unit {
    /**
     * Ignores any state and returns Unit, so FIRST and SECOND behave identically.
     */
    override fun invoke() = Unit

    companion object {
        @JvmField
        val FIRST = UnitSupplier()

        @JvmField
        val SECOND = UnitSupplier()
    }
}
