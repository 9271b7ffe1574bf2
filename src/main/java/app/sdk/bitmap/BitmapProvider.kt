package app.sdk.bitmap

import android.graphics.Bitmap

/**
 * Hands out bitmaps of a given size and config; createEmptyBitmap promises cleared pixels,
 * createBitmap may return one with old content.
 */
interface BitmapProvider {
    fun createEmptyBitmap(width: Int, height: Int, config: Bitmap.Config): Bitmap

    fun createBitmap(width: Int, height: Int, config: Bitmap.Config): Bitmap
}
