package flow

/**
 * Key selector that compares the values themselves (the one distinctUntilChanged uses).
 */
object IdentityKey : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = value
}
