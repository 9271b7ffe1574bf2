package app.behavior.events

import kotlin.jvm.internal.Lambda

// Zero-parameter lambda that does nothing; the kind argument is not used

class UnitLambda(kind: Int) : Lambda<Unit>(0), Function0<Unit> {
    /**
     * The three shared instances differ only in kind, which is discarded, so they behave
     * identically.
     */
    override fun invoke() {}

    companion object {
        val FIRST_INSTANCE = UnitLambda(1)
        @JvmField val SECOND_INSTANCE = UnitLambda(2)
        @JvmField val THIRD_INSTANCE = UnitLambda(3)
    }
}
