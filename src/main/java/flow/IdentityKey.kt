package flow

/**
 * Key selector of a [DistinctFlow] that compares the values themselves.
 */
object IdentityKey : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = value
}
