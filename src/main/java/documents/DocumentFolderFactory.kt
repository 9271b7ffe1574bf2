package documents

/**
 * Builds a [DocumentFolder] from Kotlin with the argument names its callers use and the defaults
 * of the Java mask constructor: id -1, no name, no files or folders, count 0, empty size text.
 */
fun DocumentFolder(
    timestamp: Long = -1L,
    folderName: String? = null,
    filesList: List<*> = emptyList<Any?>(),
    directoryList: List<*> = emptyList<Any?>(),
    size: Int = 0,
    files: String = "",
): DocumentFolder = DocumentFolder(timestamp, folderName, filesList, directoryList, size, files, 0)
