package documents

/**
 * Builds a [DocumentDetail] from Kotlin with named arguments.
 * The last parameter is never passed: it only keeps this signature apart from the Java
 * constructor, which positional calls still reach.
 */
fun DocumentDetail(
    id: Long,
    name: String,
    createdAt: String,
    updatedAt: String,
    downloadUrl: String,
    previewUrl: String,
    mimeType: String,
    size: String,
    owner: Owner,
    groups: String,
    childrenCount: Int,
    isFolder: Boolean,
    @Suppress("UNUSED_PARAMETER") namedCall: Unit = Unit,
): DocumentDetail = DocumentDetail(
    id, name, createdAt, updatedAt, downloadUrl, previewUrl, mimeType, size, owner, groups, childrenCount, isFolder,
)
