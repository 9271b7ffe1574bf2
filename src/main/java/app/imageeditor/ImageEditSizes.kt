@file:JvmName("ImageEditSizesKt")

package app.imageeditor

/**
 * The editor list's thumbnail reports the decoded size of an image (ThumbnailTarget): the item at
 * the image's position is replaced by a copy with that width and height (square when both sides
 * are equal and positive, as updateImageFile decides); everything else is kept. The list is
 * copied so the posted value is never changed in place.
 */
fun ImageEditViewModel.updateImageSize(width: Int, height: Int, imageEdit: ImageEdit) {
    val images = ArrayList(imagesList.value ?: ArrayList())
    val position = imageEdit.position
    if (position < 0 || position >= images.size) return
    val isSquare = width > 0 && height > 0 && width == height
    // Mask 510 keeps uri, web url, description, selection, position, file and the share flags.
    images[position] = ImageEdit.`copy$default`(
        images[position], null, null, null, false, 0, null, false, false, width, height, isSquare, 510
    )
    imagesList.value = images
}
