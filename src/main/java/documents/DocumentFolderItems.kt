package documents

/** The rows of the folder's listing: its sub-folders first, then its files. */
fun DocumentFolder.toItems(): List<DocumentItem> = (folders + assets).filterIsInstance<DocumentItem>()
