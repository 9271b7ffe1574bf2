/*
 * Supplies fixed error texts chosen by kind, with each text built only when the message is
 * requested.
 */
package app.storage2

class MessageSupplier(private val kind: Int) : () -> String {
    /**
     * Every kind other than 0 and 1 gives the parse-failure text.
     */
    override fun invoke(): String = when (kind) {
        0 -> "Encryption of non-empty data produced empty result, aborting write operation."
        1 -> "ERROR_READ.format(Locale.US, file.path)"
        else -> "Failed to parse meta bytes, stopping file read."
    }

    companion object {
        val READ_ERROR: MessageSupplier = MessageSupplier(1)

        val PARSE_ERROR: MessageSupplier = MessageSupplier(2)
    }
}
