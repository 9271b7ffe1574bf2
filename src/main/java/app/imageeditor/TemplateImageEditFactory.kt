package app.imageeditor

import android.net.Uri

/**
 * Builds a template's image ([ImageEdit]) with the argument names the template loader
 * (emitTemplateDetail) uses: the url is both the web address and the uri, the alt text the
 * description, and the image is marked as coming from a template. The crop data, alt-text and
 * aspect arguments have no field in this [ImageEdit] and are not kept.
 */
@Suppress("UNUSED_PARAMETER")
fun ImageEdit(
    previousCropData: Any?,
    cropData: Any?,
    imageUrl: String,
    altText: String,
    altTextVisible: Boolean,
    headlineLen: Int,
    imageId: Long?,
    toInstagram: Boolean,
    imgAspectRatio: Int,
    imageCropped: Boolean,
    adjustable: Boolean,
    previousCropDataFromRequest: Any?,
): ImageEdit = ImageEdit(imageId, Uri.parse(imageUrl), imageUrl, altText, false, -1, null, toInstagram, 0, 0, true, false, "", 0)
