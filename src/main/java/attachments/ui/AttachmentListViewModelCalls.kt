package attachments.ui

// The Kotlin upload steps call these two statics of AttachmentListViewModel on the instance.

/** MIME type of [fileName] by its extension (AttachmentListViewModel.getMimeType). */
fun AttachmentListViewModel.getMimeType(fileName: String): String = AttachmentListViewModel.getMimeType(fileName)

/** Ends the loading state with the fixed message (AttachmentListViewModel.resetLoadingState). */
fun AttachmentListViewModel.resetLoadingState() = AttachmentListViewModel.resetLoadingState(this)
