/*
 * Stores an image's measured width and height in the view model bound as receiver. The list is
 * copied and the updated item is swapped in at its position.
 */
package app.imageeditor

import kotlin.jvm.internal.FunctionReferenceImpl

/* Stores the measured size of an image in the view model's list */
class ImageItemUpdater(
    arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val width = (p1 as Number).toInt()
        val height = (p2 as Number).toInt()
        val photo = p3 as ImageEdit
        val viewModel = receiver as ImageEditViewModel
        val currentEdits = ArrayList(viewModel.imagesList.value ?: ArrayList<ImageEdit>())
        // photo.position must index the current list, because both get and set use it. A null list
        // yields an empty copy, and then set throws.
        val currentPhoto = viewModel.imagesList.value?.get(photo.position)
        // isSquare needs both sides positive and a ratio of exactly 1.0. For example, 400x400 is
        // true, 400x300 gives 1.333 and is false, and 0x0 is false.
        val updatedPhoto = photo.copy(
            width = width,
            height = height,
            isSquare = width > 0 && height > 0 && width.toFloat() / height == 1.0f
        )
        currentEdits.set(photo.position, updatedPhoto)
        // The copy is published only when nothing is stored or both width and height differ. For
        // example, 400x300 followed by 400x500 keeps the width, so the copy is dropped.
        if ((currentPhoto == null || currentPhoto.width != updatedPhoto.width) &&
            (currentPhoto == null || currentPhoto.height != updatedPhoto.height)
        ) {
            viewModel.imagesList.value = currentEdits
        }
        return Unit
    }
}
