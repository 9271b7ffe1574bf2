package app.livefeed.create

import app.imageeditor.ImageEdit

/**
 * The template sheet's image list (ChannelDetailsBinder) from a template's untyped image list
 * ([app.models.feed.DetailedTemplateUi.images], the template loader's [ImageEdit]s).
 */
@Suppress("UNCHECKED_CAST")
fun ImageEditAdapter(images: List<*>): ImageEditAdapter = ImageEditAdapter(images as List<ImageEdit>)
