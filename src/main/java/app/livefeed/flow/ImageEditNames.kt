package app.livefeed.flow

import app.imageeditor.ImageEdit
import java.io.File

// The live feed upload flows' names for ImageEdit fields.

/** The image's alt text: [ImageEdit.imageDescription] (TemplateDetailEmitter builds ImageEdit with altText there). */
val ImageEdit.altText: String?
    get() = imageDescription

/** The local image file to upload: [ImageEdit.imageFile]. */
val ImageEdit.file: File?
    get() = imageFile
