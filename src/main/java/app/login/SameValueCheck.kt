package app.login

/**
 * Equivalence of LoginViewModel's session flag: two values are the same when they are equal.
 */
object SameValueCheck : (Any?, Any?) -> Boolean {
    override fun invoke(old: Any?, new: Any?): Boolean = old == new
}
