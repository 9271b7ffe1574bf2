package app.imageeditor

/**
 * The data-class copy the Kotlin callers use (ImageItemUpdater: copy(width =, height =, isSquare =));
 * every other field keeps its value, through ImageEdit.copy$default's mask.
 */
fun ImageEdit.copy(width: Int = this.width, height: Int = this.height, isSquare: Boolean = this.isSquare): ImageEdit =
    ImageEdit.`copy$default`(this, null, null, null, false, 0, null, false, false, width, height, isSquare, 2 or 4 or 8 or 16 or 32 or 64 or 128 or 256)
