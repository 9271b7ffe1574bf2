package app.sdk.bitmap

import android.graphics.Bitmap

/**
 * Takes bitmaps back, and is told when to drop everything it keeps (onReset) or to shrink for a
 * memory trim level (onLevelChanged).
 */
interface BitmapRecycler {
    fun recycleBitmap(bitmap: Bitmap)

    fun onReset()

    fun onLevelChanged(level: Int)
}
