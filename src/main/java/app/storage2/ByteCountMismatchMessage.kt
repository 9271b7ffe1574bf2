/*
 * Builds, when invoked, the error text for a read whose byte count differs from the expected
 * count.
 */
package app.storage2

class ByteCountMismatchMessage(
    private val operation: String,
    private val expected: Int,
    private val actual: Int
) : () -> String {
    override operator fun invoke() =
        "Number of bytes read for operation='$operation' doesn't match with expected: expected=$expected, actual=$actual"
}
