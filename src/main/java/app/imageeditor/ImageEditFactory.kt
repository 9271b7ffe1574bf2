package app.imageeditor

import android.net.Uri

/**
 * The named-argument form the article form builds an article's cover image with
 * (NewsCreateArticleFragment): [real] is the image's web address, [local] its uri and [caption]
 * its description.
 */
fun ImageEdit(real: String, local: Uri, caption: String): ImageEdit =
    ImageEdit(null, local, real, caption, false, 0, null, false, 0, 0, false, false, "", 0)
