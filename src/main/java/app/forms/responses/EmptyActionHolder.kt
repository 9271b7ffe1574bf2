/*
 * A do-nothing callback: invoke ignores its tag, and the companion keeps five prebuilt instances,
 * three exposed as Java fields.
 */
package app.forms.responses

class EmptyActionHolder(tag: Int) : () -> Unit {

    override operator fun invoke() {
    }

    companion object {
        val ONE = EmptyActionHolder(1)
        @JvmField val TWO = EmptyActionHolder(2)
        @JvmField val THREE = EmptyActionHolder(3)
        val FOUR = EmptyActionHolder(4)
        @JvmField val FIVE = EmptyActionHolder(5)
    }
}
