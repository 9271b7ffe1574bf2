/*
 * A predicate object that returns true only when the element is null.
 */
package sequences

private object NullCheckPredicate : (Any?) -> Boolean {
    override fun invoke(element: Any?): Boolean {
        return element == null
    }
}
