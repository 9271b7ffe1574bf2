package app.media.imaging;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/** The base of the bitmap transforms here: Glide's BitmapTransformation. */
public abstract class BitmapTransform extends BitmapTransformation {
}
