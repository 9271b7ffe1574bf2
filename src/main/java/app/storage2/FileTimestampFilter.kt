package app.storage2

import java.io.File

// Mode 0 tells whether a file's numeric name is below the timestamp; any other mode returns the timestamp.
class FileTimestampFilter(
    private val mode: Int,
    private val _timestamp: Long
) : (Any?) -> Any? {
    /**
     * A name that is not a whole number counts as 0, so it is below any positive timestamp.
     */
    override fun invoke(arg: Any?): Any? {
        return when (mode) {
            0 -> {
                val file = arg as File
                (file.name.toLongOrNull() ?: 0L) < _timestamp
            }
            else -> _timestamp
        }
    }
}
