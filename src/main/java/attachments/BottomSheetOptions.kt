package attachments

/**
 * The choice the attachment options sheet hands back under "attachments_param": open the photo
 * albums, attach a file, or nothing chosen.
 */
sealed class BottomSheetOptions {
    object AlbumsOptions : BottomSheetOptions()
    object AttachmentOptions : BottomSheetOptions()
    object BlankList : BottomSheetOptions()
}
